package dw.system;

import com.dralelor.beehive.core.internal.scripting2.ScriptPipeletInOut;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;

/**
 * The pipeline dictionary as a pipelet script sees it: each entry is a property
 * ({@code pdict.Foo}). Reads give the script's declared inputs, its own writes, or the
 * dictionary's entries; writes reach the dictionary when the script succeeds.
 */
public class PipelineDictionary extends API implements NamedPropertySupport
{
    /**
     * Each wrap gives a new view. All reads and writes go through the pipelet's inout, so writes
     * reach the dictionary only when inout passes them on.
     */
    public static class Factory implements APIFactory<PipelineDictionary>
    {
        public static PipelineDictionary wrap(com.dralelor.beehive.core.capi.pipeline.PipelineDictionary pdict,
                        ScriptPipeletInOut inout)
        {
            return new PipelineDictionary(inout);
        }
    }

    private final ScriptPipeletInOut inout;

    private PipelineDictionary(ScriptPipeletInOut inout)
    {
        this.inout = inout;
    }

    @Override
    public boolean __has(String name)
    {
        // Tells whether inout knows the name, which covers declared inputs, the script's own
        // writes and the dictionary's entries.
        return inout.has(name);
    }

    @Override
    public Object __get(String name)
    {
        return inout.get(name);
    }

    @Override
    public void __put(String name, Object value)
    {
        // The value is kept in inout and reaches the dictionary only when the script succeeds.
        inout.put(name, value);
    }

    @Override
    public void __delete(String name)
    {
        inout.remove(name);
    }

    @Override
    public Object[] __getIds()
    {
        // The property names a script can enumerate are those that inout reports.
        return inout.getNames().toArray();
    }

    @Override
    public boolean __empty()
    {
        // True only when inout reports no names at all.
        return inout.getNames().isEmpty();
    }
}
