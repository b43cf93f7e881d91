/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface AttributeSyncBehaviorOM
{
    enum MissingChoiceValueEnum
    {
        DEFAULT, WARN, AUTO_CREATE, ERROR
    }

    MissingChoiceValueEnum getMissingChoiceValue();

    void setMissingChoiceValue(MissingChoiceValueEnum value);
}
