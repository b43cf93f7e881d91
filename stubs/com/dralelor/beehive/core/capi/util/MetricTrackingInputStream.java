/*
 * Stand-in for the platform's input stream that counts the bytes read in the meter of a metric.
 */
package com.dralelor.beehive.core.capi.util;

import com.codahale.metrics.Meter;
import com.dralelor.core.metric.MetricRegistryHolder;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MetricTrackingInputStream extends FilterInputStream
{
    private final Meter meter;

    public MetricTrackingInputStream(InputStream in, String metricName)
    {
        super(in);
        this.meter = MetricRegistryHolder.getRegistry().meter(metricName);
    }

    @Override
    public int read() throws IOException
    {
        int b = super.read();
        if (b >= 0)
        {
            meter.mark();
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException
    {
        int n = super.read(buffer, offset, length);
        if (n > 0)
        {
            meter.mark(n);
        }
        return n;
    }
}
