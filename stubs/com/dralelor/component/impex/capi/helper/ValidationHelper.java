/*
 * Stand-in for the platform's validation helper: validates a file of the IMPEX root's src
 * folder against a schema shipped under schemas/ on the class path, writing each warning
 * and error to the impex log and counting them into the status. A file with errors, or one
 * that cannot be read or parsed, fails the validation.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ValidationHelper
{
    private final ImpexFileLogger logger;
    private final String fileName;
    private final String schemaName;
    private ImpexStatus status;

    public ValidationHelper(ImpexFileLogger logger, String fileName, String schemaName)
    {
        this.logger = logger;
        this.fileName = fileName;
        this.schemaName = schemaName;
    }

    /** Validates the file; false where it could not be read or is invalid. */
    public boolean doValidate()
    {
        Path file = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", fileName);
        URL schema = ValidationHelper.class.getClassLoader().getResource("schemas/" + schemaName);
        if (schema == null)
        {
            return fail(ImpexErrorCode.IMPEX_SCHEMA_NOT_FOUND_ERROR, "Schema not found: " + schemaName);
        }
        if (!Files.isRegularFile(file))
        {
            return fail(ImpexErrorCode.IMPEX_FILE_NOT_FOUND_ERROR, "File not found: " + fileName);
        }
        int[] counts = new int[2];
        logger.info("Validating " + fileName + " against " + schemaName);
        try
        {
            Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema).newValidator();
            validator.setErrorHandler(new ErrorHandler()
            {
                @Override
                public void warning(SAXParseException e)
                {
                    counts[1]++;
                    logger.warn(describe(e));
                }

                @Override
                public void error(SAXParseException e)
                {
                    counts[0]++;
                    logger.error(describe(e));
                }

                @Override
                public void fatalError(SAXParseException e) throws SAXException
                {
                    throw e;
                }
            });
            validator.validate(new StreamSource(file.toFile()));
        }
        catch (SAXParseException e)
        {
            return fail(ImpexErrorCode.IMPEX_VALIDATION_ERROR, describe(e));
        }
        catch (SAXException | IOException e)
        {
            return fail(ImpexErrorCode.IMPEX_VALIDATION_ERROR, e.getMessage());
        }
        String summary = "Validation finished: " + counts[0] + " errors, " + counts[1] + " warnings";
        logger.info(summary);
        status = counts[0] > 0 ? new ImpexStatus(ImpexErrorCode.IMPEX_VALIDATION_ERROR, summary) : new ImpexStatus(ImpexErrorCode.OK);
        status.addDetail("ValidationErrorCount", counts[0]);
        status.addDetail("ValidationWarningCount", counts[1]);
        return counts[0] == 0;
    }

    private boolean fail(ImpexErrorCode code, String message)
    {
        logger.error(message);
        status = new ImpexStatus(code, message);
        return false;
    }

    private static String describe(SAXParseException e)
    {
        return "line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage();
    }

    public ImpexStatus getStatus()
    {
        return status;
    }
}
