/*
 * Stand-in for the platform's appeasement: an amount granted to a customer on items of an
 * order, open until it is completed, with its reason code and note.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.foundation.quantity.Money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class Appeasement extends ItemCtnr<AppeasementItem>
{
    private AppeasementStatus status = AppeasementStatus.OPEN;
    private String reasonCode;
    private String reasonNote;

    public Appeasement(Order order, String appeasementNumber)
    {
        super(order, "Appeasement", appeasementNumber);
    }

    public AppeasementStatus getStatus()
    {
        return status;
    }

    public void setStatus(AppeasementStatus status)
    {
        this.status = status;
        touch();
    }

    public String getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode)
    {
        this.reasonCode = reasonCode;
        touch();
    }

    public String getReasonNote()
    {
        return reasonNote;
    }

    public void setReasonNote(String reasonNote)
    {
        this.reasonNote = reasonNote;
        touch();
    }

    /**
     * Items for the order items of this appeasement's order, sharing the total amount by the
     * items' prices; the last item takes what rounding leaves. An open appeasement only.
     */
    public void addItems(Money totalAmount, List<OrderLineItem> orderItems)
    {
        if (status != AppeasementStatus.OPEN || orderItems.stream().anyMatch(i -> i.getLineItemCtnr() != getOrder()))
        {
            throw new IllegalArgumentException("Items of another order or a completed appeasement " + getDocumentNo());
        }
        BigDecimal base = orderItems.stream().map(i -> i.getPrice().getValue()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal left = totalAmount.getValue();
        for (int n = 0; n < orderItems.size(); n++)
        {
            BigDecimal share = n == orderItems.size() - 1 ? left
                            : totalAmount.getValue().multiply(orderItems.get(n).getPrice().getValue()).divide(base, 2, RoundingMode.HALF_UP);
            getItems().add(new AppeasementItem(this, orderItems.get(n), new Money(totalAmount.getCurrencyCode(), share)));
            left = left.subtract(share);
        }
        touch();
    }
}
