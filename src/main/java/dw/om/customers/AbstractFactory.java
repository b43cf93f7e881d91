package dw.om.customers;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Base of the factories of the customer advice instructions and instruction responses.
 *
 * @param <T> wrapper type
 * @param <S> impl type
 */
public abstract class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
{
}
