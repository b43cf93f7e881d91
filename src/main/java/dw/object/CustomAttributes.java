package dw.object;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.GenericObjectWrapper;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;
import com.dralelor.core.script.capi.adapter.ObjectWrapper;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provides access to the dynamically-defined attributes of an object. The dynamically-defined attributes of
 * an object are sometimes referred to as custom or system object attributes.
 */
public abstract class CustomAttributes extends API implements NamedPropertySupport {

  /**
   * Creates CustomAttributes backed by a map.
   */
  public static class Factory implements APIFactory<CustomAttributes> {

    /**
     * Value wrapper used when no explicit wrapper is given.
     */
    @Autowired
    private GenericObjectWrapper genericObjectWrapper;

    /**
     * Uses the injected generic wrapper. If the field was never injected, the wrapper is null and
     * every __get throws.
     */
    public CustomAttributes create(Map<String, Object> impl) {
      return new MapCustomAttributes(impl, (ObjectWrapper) genericObjectWrapper);
    }
    public CustomAttributes create(Map<String, Object> impl, ObjectWrapper<?, ?> valueWrapper) {
      return new MapCustomAttributes(impl, valueWrapper);
    }
  }

  protected CustomAttributes() {

  }

  /**
   * Returns true if the custom attribute with the specified name exists, false otherwise.
   */
  @Override
  public abstract boolean __has(String name);

  /**
   * Returns the custom attribute with the specified name.
   */
  @Override
  public abstract Object __get(String name);

  /**
   * Sets the custom attribute with the specified name to the given value.
   */
  @Override
  public abstract void __put(String name, Object value);

  /**
   * Removes the attribute with the specified name.
   */
  @Override
  public abstract void __delete(String name);

  /**
   * Returns all the custom attribute identifiers as an array.
   */
  @Override
  public abstract Object[] __getIds();

  /**
   * True if there are no attribute values, false otherwise.
   */
  @Override
  public abstract boolean __empty();

  /**
   * Internal class that supports CustomAttributes backed by an Map.
   */
  private static class MapCustomAttributes extends CustomAttributes {

    protected Map<String, Object> map = null;
    protected final ObjectWrapper<?, Object> valueWrapper;

    /**
     * Stores the caller's map itself, so puts and deletes change that map.
     */
    MapCustomAttributes(Map<String, Object> map, ObjectWrapper<?, ?> valueWrapper) {
      super();
      this.map = map;
      this.valueWrapper = (ObjectWrapper<?, Object>)valueWrapper;
    }

    @Override
    public boolean __has(String name) {
      return map.containsKey(name);
    }

    @Override
    public Object __get(String name) {
      // An absent key and a key mapped to null both reach the wrapper as null. Only __has can tell
      // them apart.
      return valueWrapper.wrap(map.get(name));
    }

    @Override
    public void __put(String name, Object value) {
      // Values are stored in internal form and wrapped again on each __get.
      map.put(name, (Object) AdapterFactory.toInternal(value));
    }

    @Override
    public void __delete(String name) {
      map.remove(name);

    }

    @Override
    public Object[] __getIds() {
      ArrayList<String> ids = new ArrayList<String>();
      // Keys that are not Strings can still be present despite the declared type. They are skipped
      // here, so the ids can be fewer than map.size().
      for (Object key: map.keySet()) {
        if (key instanceof String) {
          ids.add((String) key);
        }
      }
      return ids.toArray();
    }

    @Override
    public boolean __empty() {
      // An entry whose value is null still counts, so a map holding one null entry is not empty.
      return map.size() == 0;
    }

  }
}
