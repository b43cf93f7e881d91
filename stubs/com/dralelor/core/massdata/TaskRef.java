/*
 * Stand-in for the platform's reference to a mass data task: calling it gives the task.
 */
package com.dralelor.core.massdata;

import java.util.concurrent.Callable;

public interface TaskRef<T> extends Callable<T>
{
}
