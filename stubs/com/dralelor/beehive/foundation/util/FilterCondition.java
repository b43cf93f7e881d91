/*
 * Stand-in for the platform's condition of a FilterIterator.
 */
package com.dralelor.beehive.foundation.util;

import java.io.Serializable;

public interface FilterCondition extends Serializable
{
    boolean isValid(Object object);
}
