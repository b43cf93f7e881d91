/*
 * Stand-in for the platform's import of returns from the order center: a record (orderNo,
 * returnNo, items [{product, quantity}]) adds a return of the number, new to the order, of its
 * product line items of those products, each of a positive quantity no more than was ordered
 * and not yet returned.
 */
package com.dralelor.component.impex.ordercenter.returns;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ReturnItem;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.impex.ordercenter.ImportFeedTaskDef;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ReturnImportFeedTaskDef extends ImportFeedTaskDef
{
    @Override
    public FeedType getFeedType()
    {
        return FeedType.RETURN;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void apply(Domain domain, Map<String, Object> record)
    {
        Order order = getOrder(domain, record);
        String returnNo = (String) record.get("returnNo");
        if (order.getReturns().stream().anyMatch(r -> r.getDocumentNo().equals(returnNo)))
        {
            throw new IllegalArgumentException("Order " + order.getDocumentNo() + " has a return " + returnNo);
        }
        ItemCtnr<ReturnItem> ret = new ItemCtnr<>(order, "Return", returnNo);
        for (Map<String, Object> entry : (List<Map<String, Object>>) record.get("items"))
        {
            OrderLineItem item = (OrderLineItem) order.getProductLineItems().stream().filter(i -> i.getSKU().equals(entry.get("product"))).findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("Order " + order.getDocumentNo() + " has no item of " + entry.get("product")));
            BigDecimal quantity = new BigDecimal(entry.get("quantity").toString());
            BigDecimal left = order.getReturns().stream().flatMap(r -> r.getItems().stream()).filter(i -> i.getOrderItem() == item)
                            .map(ReturnItem::getQuantity).reduce(item.getQuantityValue(), BigDecimal::subtract);
            if (quantity.signum() <= 0 || quantity.compareTo(left) > 0)
            {
                throw new IllegalArgumentException("Cannot return " + quantity + " of " + entry.get("product") + ": " + left + " may be returned");
            }
            ret.getItems().add(new ReturnItem(ret, item, quantity));
        }
        order.getReturns().add(ret);
    }
}
