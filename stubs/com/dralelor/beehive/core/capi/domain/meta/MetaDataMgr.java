/*
 * Stand-in for the platform's metadata manager: the custom object types and the custom
 * attributes of system object types, from metadata.json in the folder of the setting
 * dralelor.data.root ({"custom": {type: definition}, "system": {type: definition}}, a
 * definition: displayName, storageScope, attributes by ID). One set of definitions serves
 * every domain.
 */
package com.dralelor.beehive.core.capi.domain.meta;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;

public class MetaDataMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    private final Map<String, ObjectTypeDefinition> customTypes = new HashMap<>();
    private final Map<String, ObjectTypeDefinition> systemTypes = new HashMap<>();

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        Map<String, Map<String, Map<String, Object>>> data = new ObjectMapper().readValue(new File(dataRoot, "metadata.json"), Map.class);
        data.getOrDefault("custom", Map.of()).forEach((id, type) -> customTypes.put(id, new ObjectTypeDefinition(id, false, type)));
        data.getOrDefault("system", Map.of()).forEach((id, type) -> systemTypes.put(id, new ObjectTypeDefinition(id, true, type)));
    }

    public ObjectTypeDefinition getCustomObjectTypeDefinition(Domain domain, String type)
    {
        return customTypes.get(type);
    }

    public ObjectTypeDefinition getSystemObjectTypeDefinition(Domain domain, String type)
    {
        return systemTypes.get(type);
    }

    /** The domain whose definitions apply in a domain: the same definitions everywhere. */
    public Domain getTypeDefinitionDomain(Domain domain)
    {
        return domain;
    }
}
