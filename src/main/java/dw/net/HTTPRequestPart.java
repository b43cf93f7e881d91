/*
 * Holds one part of a multipart HTTP request: a name plus either a string value or a file, with an
 * optional encoding and content type. Fields are set only in the constructors and read back
 * through getters.
 */
package dw.net;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.API;

import dw.io.File;

public class HTTPRequestPart extends API {
    private String name;
    private String stringValue;
    private File fileValue;
    private String encoding;
    private String contentType;

    public HTTPRequestPart(String name, String value) {
        // Only name and value are handed to the null check; encoding is not checked. fileValue
        // stays null for string parts.
        NullArgumentException.assertArgs("HTTPRequestPart(String, String)", new Object[]{name, value});
        this.name = name;
        this.stringValue = value;
    }

    public HTTPRequestPart(String name, String value, String encoding) {
        NullArgumentException.assertArgs("HTTPRequestPart(String, String, String)", new Object[]{name, value});
        this.name = name;
        this.stringValue = value;
        this.encoding = encoding;
    }

    public HTTPRequestPart(String name, File file) {
        NullArgumentException.assertArgs("HTTPRequestPart(String, File)", new Object[]{name, file});
        this.name = name;
        this.fileValue = file;
    }

    /**
     * contentType and encoding are not null-checked and stay null when not given. stringValue
     * stays null for file parts, so the two kinds can be told apart by which value is set.
     */
    public HTTPRequestPart(String name, File file, String contentType, String encoding) {
        NullArgumentException.assertArgs("HTTPRequestPart(String, File, String, String)", new Object[]{name, file});
        this.name = name;
        this.fileValue = file;
        this.contentType = contentType;
        this.encoding = encoding;
    }

    public String getName() {
        return this.name;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public File getFileValue() {
        return this.fileValue;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getContentType() {
        return this.contentType;
    }
}
