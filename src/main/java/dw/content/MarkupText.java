package dw.content;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A text with HTML markup.
 */
public class MarkupText extends Adapter2<com.dralelor.beehive.core.capi.domain.MarkupText, MarkupText.Factory>
{
    public static class Factory extends SimpleAdapterFactory<MarkupText, com.dralelor.beehive.core.capi.domain.MarkupText>
    {
        @Override
        public MarkupText ctor(com.dralelor.beehive.core.capi.domain.MarkupText iobj)
        {
            return new MarkupText(this, iobj);
        }
    }

    private MarkupText(Factory factory, com.dralelor.beehive.core.capi.domain.MarkupText iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the text with its markup, ready to render
     */
    public String getMarkup()
    {
        return impl.getSource();
    }

    /**
     * @return the text as it is stored
     */
    public String getSource()
    {
        return impl.getSource();
    }

    /**
     * The string form is the stored source, so joining the object into a string in a script gives
     * its text.
     */
    @Override
    public String toString()
    {
        return impl.getSource();
    }
}
