/*
 * Package-private adapter that wraps a backend deferred service definition; its Factory's ctor
 * builds the wrapper with the factory attached, and all behaviour is inherited from
 * ServiceDefinition since nothing is added here.
 */
package dw.svc;

class DeferredServiceDefinition<T>
        extends ServiceDefinition<com.dralelor.api.svc.DeferredServiceDefinition<T>, DeferredServiceDefinition.Factory<T>>
{
    public static class Factory<T>
            extends ServiceDefinition.AbstractFactory<DeferredServiceDefinition<T>, com.dralelor.api.svc.DeferredServiceDefinition<T>>
    {
        @Override
        public DeferredServiceDefinition<T> ctor(com.dralelor.api.svc.DeferredServiceDefinition<T> iobj)
        {
            return new DeferredServiceDefinition(this, iobj);
        }
    }

    protected DeferredServiceDefinition(DeferredServiceDefinition.Factory<T> factory, com.dralelor.api.svc.DeferredServiceDefinition<T> impl)
    {
        super(factory, impl);
    }
}
