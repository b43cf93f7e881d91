/*
 * Stand-in for the platform's source code import unit: source code groups (sourcecode.xsd) with
 * the price books assigned to them, of the site's campaign domain, stored by the PromotionMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.transaction.promotion.PromotionMgr;
import com.dralelor.kernel.Kernel;

import java.util.List;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class SourceCodeImportUnit extends XMLImportUnit
{
    private final PromotionMgr promotionMgr = Kernel.getInstance().getBean(PromotionMgr.class);

    public SourceCodeImportUnit(ImpexFileLogger logger)
    {
        super(logger, "sourcecode.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return promotionMgr.getSourceCodeGroup(parameters.getDomain(), record.getAttribute("group-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        List<String> priceBooks = elements(record, "price-book").stream().map(Element::getTextContent).collect(Collectors.toList());
        promotionMgr.storeSourceCodeGroup(parameters.getDomain(), record.getAttribute("group-id"), priceBooks.isEmpty() ? null : priceBooks,
                        (SourceCodeGroup) stored);
    }
}
