/*
 * Package-private adapter for backend generic service definitions; the Factory's ctor wraps a
 * backend object with this factory attached, and every operation comes unchanged from
 * ServiceDefinition.
 */
package dw.svc;

class GenericServiceDefinition
        extends ServiceDefinition<com.dralelor.api.svc.generic.GenericServiceDefinition, GenericServiceDefinition.Factory>
{
    public static class Factory
            extends ServiceDefinition.AbstractFactory<GenericServiceDefinition, com.dralelor.api.svc.generic.GenericServiceDefinition>
    {
        @Override
        public GenericServiceDefinition ctor(com.dralelor.api.svc.generic.GenericServiceDefinition iobj)
        {
            return new GenericServiceDefinition(this, iobj);
        }
    }

    protected GenericServiceDefinition(GenericServiceDefinition.Factory factory, com.dralelor.api.svc.generic.GenericServiceDefinition impl)
    {
        super(factory, impl);
    }
}
