package dw.value;

import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * A text with its MIME type and character encoding, e.g. a mail's content.
 */
public class MimeEncodedText extends Adapter<com.dralelor.beehive.core.capi.domain.MimeEncodedText>
{
    /** Plain text in UTF-8. */
    public MimeEncodedText(String text)
    {
        // The MIME type's charset and the encoding both name UTF-8 and must stay in step.
        this(text, "text/plain;charset=UTF-8", "UTF-8");
    }

    public MimeEncodedText(String text, String mimeType, String encoding)
    {
        super(new com.dralelor.beehive.core.capi.domain.MimeEncodedText(text, mimeType, encoding));
    }
}
