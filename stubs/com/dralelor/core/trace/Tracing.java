/*
 * Stand-in for the platform's request tracing: each traced section is logged with its
 * duration at debug level.
 */
package com.dralelor.core.trace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tracing
{
    private static final Logger LOG = LoggerFactory.getLogger(Tracing.class);

    public class Context implements AutoCloseable
    {
        private final String name;
        private final long start = System.nanoTime();
        private boolean publicData;

        private Context(String name)
        {
            this.name = name;
        }

        /** Marks the traced section as holding data that may be shown to the customer. */
        public void markPublic()
        {
            publicData = true;
        }

        @Override
        public void close()
        {
            LOG.debug("{} took {} us (public: {})", name, (System.nanoTime() - start) / 1000, publicData);
        }
    }

    public Context start(TraceType type, String format, Object... args)
    {
        return new Context(type + " " + String.format(format, args));
    }
}
