package dw.util;

import com.dralelor.core.script.capi.adapter.Adapter;

import java.util.Date;
import java.util.TimeZone;

/**
 * A point in time in a time zone, named by its ID; GMT unless set.
 */
public class Calendar extends Adapter<java.util.Calendar>
{
    /** Now, in GMT. */
    public Calendar()
    {
        super(java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT")));
    }

    /** The given time, in GMT. */
    public Calendar(Date date)
    {
        // The constructor runs first so that the zone is GMT; setTime then replaces only the
        // instant.
        this();
        impl.setTime(date);
    }

    public Date getTime()
    {
        return impl.getTime();
    }

    /** The ID of the time zone. */
    public String getTimeZone()
    {
        return impl.getTimeZone().getID();
    }

    /** Sets the time zone by ID; the point in time stays. An unknown ID means GMT. */
    public void setTimeZone(String timeZoneId)
    {
        // Only the zone changes. Fields such as the hour are read again in the new zone, while
        // getTime stays the same.
        impl.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    }
}
