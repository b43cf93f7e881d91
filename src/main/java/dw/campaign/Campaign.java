package dw.campaign;

import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.PersistentObject;

import java.util.Date;

/**
 * A campaign: a schedule of promotions, active while enabled between its start and end.
 */
public class Campaign extends PersistentObject<com.dralelor.component.transaction.promotion.Campaign, Campaign.Factory>
{
    /**
     * Builds the script-side campaign around an engine campaign.
     */
    public static class Factory extends SimpleAdapterFactory<Campaign, com.dralelor.component.transaction.promotion.Campaign>
    {
        @Override
        public Campaign ctor(com.dralelor.component.transaction.promotion.Campaign iobj)
        {
            return new Campaign(this, iobj);
        }
    }

    /**
     * Private, so campaigns come only through the nested Factory.
     */
    private Campaign(Factory factory, com.dralelor.component.transaction.promotion.Campaign iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return impl.getID();
    }

    public String getDescription()
    {
        return impl.getDescription();
    }

    public boolean isEnabled()
    {
        return impl.isEnabled();
    }

    /**
     * Unlike isEnabled, this reports the engine's own view of whether the campaign is active.
     */
    public boolean isActive()
    {
        return impl.isActive();
    }

    /**
     * @return the start of the campaign, null if it has none
     */
    public Date getStartDate()
    {
        return impl.getStartDate();
    }

    /**
     * @return the end of the campaign, null if it has none
     */
    public Date getEndDate()
    {
        return impl.getEndDate();
    }
}
