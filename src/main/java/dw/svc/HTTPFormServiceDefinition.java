/*
 * Adapter for backend HTTP form service definitions that adds no members, so its params, headers,
 * authentication, encoding, output file, method and caching TTL all come from
 * HTTPServiceDefinition; its Factory's ctor builds the wrapper.
 */
package dw.svc;

public class HTTPFormServiceDefinition
        extends HTTPServiceDefinition<com.dralelor.api.svc.http.HTTPFormServiceDefinition, HTTPFormServiceDefinition.Factory>
{
    public static class Factory
            extends HTTPServiceDefinition.AbstractFactory<HTTPFormServiceDefinition, com.dralelor.api.svc.http.HTTPFormServiceDefinition>
    {
        @Override
        public HTTPFormServiceDefinition ctor(com.dralelor.api.svc.http.HTTPFormServiceDefinition iobj)
        {
            return new HTTPFormServiceDefinition(this, iobj);
        }
    }

    protected HTTPFormServiceDefinition(HTTPFormServiceDefinition.Factory factory, com.dralelor.api.svc.http.HTTPFormServiceDefinition delegate)
    {
        super(factory, delegate);
    }
}
