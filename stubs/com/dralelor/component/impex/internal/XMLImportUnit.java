/*
 * Stand-in for the platform's XML import units. Each file of the parameters is validated against
 * the unit's schema (ValidationHelper) and read with the JDK's DOM parser; each child element of
 * its root is a record, applied in the import mode to the stored object of its key: MERGE stores
 * the record, over that object if there is one; UPDATE does so only where there is one; REPLACE
 * removes that object and stores the record; DELETE removes the object. A record that fails (no
 * object where one is needed, a bad value) is logged and counted as an error, and the import goes
 * on; an invalid file ends it with an error status. The status counts the records imported
 * (RecordCount) and failed (ErrorCount).
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.capi.common.ImportMode;
import com.dralelor.component.impex.capi.helper.ValidationHelper;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class XMLImportUnit implements ImportUnit
{
    private final ImpexFileLogger logger;
    private final String schema;

    protected XMLImportUnit(ImpexFileLogger logger, String schema)
    {
        this.logger = logger;
        this.schema = schema;
    }

    /** The stored object of the record's key, else null. */
    protected abstract Object find(Element record, ImportParameters parameters);

    /** Stores the record: its values over those of the stored object given, else as a new object. */
    protected abstract void store(Element record, Object stored, ImportParameters parameters) throws Exception;

    protected void remove(Object stored)
    {
        Kernel.getInstance().getBean(PersistentObjectStore.class).remove((PersistentObject) stored);
    }

    @Override
    public ImpexStatus doImport(ImportParameters parameters)
    {
        int imported = 0;
        int errors = 0;
        for (String file : parameters.getFiles())
        {
            ValidationHelper validation = new ValidationHelper(logger, file, schema);
            if (!validation.doValidate())
            {
                return validation.getStatus();
            }
            Element root;
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                root = factory.newDocumentBuilder().parse(Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", file).toFile())
                                .getDocumentElement();
            }
            catch (Exception e)
            {
                return new ImpexStatus(ImpexErrorCode.IMPEX_VALIDATION_ERROR, e.getMessage());
            }
            for (Element record : elements(root, null))
            {
                try
                {
                    apply(record, parameters);
                    imported++;
                }
                catch (Exception e)
                {
                    errors++;
                    logger.error(file + ": " + record.getLocalName() + " " + record.getAttributes().item(0).getNodeValue() + ": " + e.getMessage());
                }
            }
        }
        ImpexStatus status = new ImpexStatus(ImpexErrorCode.OK, imported + " records imported, " + errors + " failed");
        status.addDetail("RecordCount", imported);
        status.addDetail("ErrorCount", errors);
        return status;
    }

    private void apply(Element record, ImportParameters parameters) throws Exception
    {
        int mode = parameters.getImportMode();
        Object stored = find(record, parameters);
        if (stored == null && (mode == ImportMode.UPDATE || mode == ImportMode.DELETE))
        {
            throw new IllegalArgumentException("not stored");
        }
        if (stored != null && (mode == ImportMode.REPLACE || mode == ImportMode.DELETE))
        {
            remove(stored);
            stored = null;
        }
        if (mode != ImportMode.DELETE)
        {
            store(record, stored, parameters);
        }
    }

    /** The child elements of the local name (all for null). */
    protected static List<Element> elements(Element parent, String name)
    {
        List<Element> found = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && (name == null || name.equals(child.getLocalName())))
            {
                found.add((Element) child);
            }
        }
        return found;
    }

    /** The text of the first child element of the name, else null. */
    protected static String text(Element parent, String name)
    {
        List<Element> found = elements(parent, name);
        return found.isEmpty() ? null : found.get(0).getTextContent();
    }

    /** An xsd:boolean's text as a Boolean. */
    protected static Boolean flag(String text)
    {
        return "true".equals(text) || "1".equals(text);
    }

    /** Puts the text of the child element of the name, parsed, under the key; nothing where there is no such element. */
    protected static void put(Map<String, Object> values, String key, Element record, String name, Function<String, Object> parse)
    {
        String text = text(record, name);
        if (text != null)
        {
            values.put(key, parse.apply(text));
        }
    }

    /** Puts the texts of the child elements of the name as a list under the key; nothing where there are none. */
    protected static void putList(Map<String, Object> values, String key, Element record, String name)
    {
        List<Element> found = elements(record, name);
        if (!found.isEmpty())
        {
            values.put(key, found.stream().map(Element::getTextContent).collect(Collectors.toList()));
        }
    }

    /**
     * Sets the custom attributes of the record (custom-attribute elements: the attribute-id, the text
     * or value elements of a set) on the object, each text parsed by the attribute's value type code
     * (1 int, 2 number, 8 boolean, 12 and 13 sets of int and number, 15 enum of int).
     */
    protected static void setCustomAttributes(Element record, ExtensibleObject object)
    {
        for (Element attribute : elements(record, "custom-attribute"))
        {
            String id = attribute.getAttribute("attribute-id");
            ObjectAttributeDefinition definition = object.getObjectTypeDefinition().getCustomAttributeDefinition(id);
            if (definition == null)
            {
                throw new IllegalArgumentException("no custom attribute " + id);
            }
            int code = definition.getValueTypeCode();
            Function<String, Object> parse = code == 1 || code == 12 || code == 15 ? Integer::valueOf
                            : code == 2 || code == 13 ? Double::valueOf : code == 8 ? XMLImportUnit::flag : text -> text;
            List<Element> values = elements(attribute, "value");
            object.setValue(definition, values.isEmpty() ? parse.apply(attribute.getTextContent())
                            : values.stream().map(value -> parse.apply(value.getTextContent())).collect(Collectors.toList()), null);
        }
    }
}
