/*
 * Stand-in for the platform's settings of one template execution; it holds no resources.
 */
package com.dralelor.beehive.core.internal.template;

public class TemplateExecutionConfig
{
    public void close()
    {
    }
}
