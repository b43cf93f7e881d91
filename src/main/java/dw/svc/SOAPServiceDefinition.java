/*
 * Adapter for backend SOAP service definitions that adds no members of its own; its Factory's ctor
 * wraps a backend definition, and all behaviour is inherited from ServiceDefinition.
 */
package dw.svc;

public class SOAPServiceDefinition
        extends ServiceDefinition<com.dralelor.api.svc.soap.SOAPServiceDefinition, SOAPServiceDefinition.Factory>
{
    public static class Factory
            extends ServiceDefinition.AbstractFactory<SOAPServiceDefinition, com.dralelor.api.svc.soap.SOAPServiceDefinition>
    {
        @Override
        public SOAPServiceDefinition ctor(com.dralelor.api.svc.soap.SOAPServiceDefinition iobj)
        {
            return new SOAPServiceDefinition(this, iobj);
        }
    }

    protected SOAPServiceDefinition(SOAPServiceDefinition.Factory factory, com.dralelor.api.svc.soap.SOAPServiceDefinition impl)
    {
        super(factory, impl);
    }
}
