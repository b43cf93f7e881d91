/*
 * Stand-in for the platform's product line item: a quantity of a product (by SKU) of the
 * catalog, or an ad hoc item of a SKU that no product of the site has. An option or bundled
 * item depends on its parent item. Its price is the unit price times the quantity; its
 * prorated price also takes its share of the container's order-level price adjustments.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.list.capi.product.ProductListItem;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.option.ProductOptionValue;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ProductLineItem extends LineItem
{
    private ProductLineItem parent;
    private ProductOptionModel optionModel;
    private ProductListItem productListItem;
    private BonusDiscountLineItem bonusDiscountLineItem;
    private ProductLineItem qualifyingProductLineItem;

    public ProductLineItem(LineItemCtnr lineItemCtnr)
    {
        super(lineItemCtnr, "ProductLineItem");
    }

    /** Takes the values and relations of the item of a basket that this item of an order copies. */
    public void copy(ProductLineItem source, ProductLineItem parent)
    {
        copyValues(source);
        this.parent = parent;
        optionModel = source.optionModel;
        productListItem = source.productListItem;
        bonusDiscountLineItem = source.bonusDiscountLineItem;
    }

    /** The product of the SKU; null for an ad hoc item. */
    public Product getProduct()
    {
        return isAdhoc() ? null : Kernel.getInstance().getBean(ProductMgr.class).getProduct(getSKU());
    }

    public boolean isAdhoc()
    {
        return Boolean.TRUE.equals(get("adhoc"));
    }

    public Quantity getQuantity()
    {
        return new Quantity(get("quantity"), get("unit"));
    }

    @Override
    public BigDecimal getQuantityValue()
    {
        return get("quantity");
    }

    public void setVerifiedQuantity(Quantity quantity)
    {
        set("quantity", quantity.getValue());
        set("unit", quantity.getUnit());
    }

    public Quantity getMinOrderQuantity()
    {
        return get("minOrderQuantity");
    }

    public void setMinOrderQuantity(Quantity quantity)
    {
        set("minOrderQuantity", quantity);
    }

    public Quantity getStepQuantity()
    {
        return get("stepQuantity");
    }

    public void setStepQuantity(Quantity quantity)
    {
        set("stepQuantity", quantity);
    }

    public Integer getPositionObj()
    {
        return get("position");
    }

    public int getPosition()
    {
        return getPositionObj();
    }

    public void setPosition(Integer position)
    {
        set("position", position);
    }

    public ProductLineItem getParentProductLineItem()
    {
        return parent;
    }

    public void setParentProductLineItem(ProductLineItem parent)
    {
        this.parent = parent;
    }

    public boolean isDependent()
    {
        return parent != null;
    }

    public boolean isOption()
    {
        return getOptionID() != null;
    }

    public boolean isBundled()
    {
        return parent != null && !isOption();
    }

    private Iterator<ProductLineItem> children(boolean option)
    {
        return getLineItemCtnr().getProductLineItems().stream().filter(i -> i.parent == this && i.isOption() == option).iterator();
    }

    public Iterator<ProductLineItem> createBundledProductLineItemsIterator()
    {
        return children(false);
    }

    public Iterator<ProductLineItem> createOptionProductLineItemsIterator()
    {
        return children(true);
    }

    public String getOptionID()
    {
        return get("optionID");
    }

    public String getOptionValueID()
    {
        return get("optionValueID");
    }

    public void updateOptionValue(ProductOptionValue value)
    {
        set("optionValueID", value.getID());
    }

    public ProductOptionModel getProductOptionModel()
    {
        return optionModel;
    }

    public void setProductOptionModel(ProductOptionModel optionModel)
    {
        this.optionModel = optionModel;
    }

    public ProductListItem getProductListItem()
    {
        return productListItem;
    }

    public void setProductListItem(ProductListItem productListItem)
    {
        this.productListItem = productListItem;
    }

    public BonusDiscountLineItem getBonusDiscountLineItem()
    {
        return bonusDiscountLineItem;
    }

    /** Makes the item a bonus product of the discount, qualified by the other item. */
    public void setBonusDiscountLineItem(BonusDiscountLineItem bonusDiscountLineItem, ProductLineItem qualifying)
    {
        this.bonusDiscountLineItem = bonusDiscountLineItem;
        this.qualifyingProductLineItem = qualifying;
    }

    public boolean isBonusProduct()
    {
        return bonusDiscountLineItem != null;
    }

    public ProductLineItem getQualifyingProductLineItemForBonusProduct()
    {
        return qualifyingProductLineItem;
    }

    public List<ProductLineItem> getRelatedBonusProductLineItems()
    {
        return getLineItemCtnr().getProductLineItems().stream().filter(i -> i.qualifyingProductLineItem == this).collect(Collectors.toList());
    }

    /** The shares of the container's order-level price adjustments that fall on this item. */
    public Map<PriceAdjustment, Money> getProratedPriceAdjustmentPrices()
    {
        return getLineItemCtnr().getProratedShares(this);
    }

    /** The price after its own and its share of the order-level price adjustments. */
    public Money getAdjustedPriceAfterOrderDiscount(boolean prorated)
    {
        return money(getProratedPriceAdjustmentPrices().values().stream().map(LineItem::value).reduce(value(getPriceAfterDiscounts()), BigDecimal::add));
    }

    public ServiceLineItem getProductShippingServiceLineItem()
    {
        return getLineItemCtnr().getServiceLineItems().stream().filter(s -> s.getProductLineItem() == this).findFirst().orElse(null);
    }

    /** A service line item PRODUCT_SHIPPING of this item, in its shipment. */
    public ServiceLineItem createProductShippingServiceLineItem()
    {
        ServiceLineItem item = getLineItemCtnr().addServiceLineItem("PRODUCT_SHIPPING");
        item.setProductLineItem(this);
        item.setLineItemGroup(getLineItemGroup());
        return item;
    }

    public void removeProductShippingServiceLineItem()
    {
        getLineItemCtnr().getServiceLineItems().remove(getProductShippingServiceLineItem());
    }

    public String getSKU()
    {
        return get("sku");
    }

    public void setSKU(String value)
    {
        set("sku", value);
    }

    public String getProductName()
    {
        return get("productName");
    }

    public void setProductName(String value)
    {
        set("productName", value);
    }

    public String getCategoryID()
    {
        return get("categoryID");
    }

    public void setCategoryID(String value)
    {
        set("categoryID", value);
    }

    public String getProductInventoryListID()
    {
        return get("productInventoryListID");
    }

    public void setProductInventoryListID(String value)
    {
        set("productInventoryListID", value);
    }

    public String getManufacturerName()
    {
        return get("manufacturerName");
    }

    public void setManufacturerName(String value)
    {
        set("manufacturerName", value);
    }

    public String getManufacturerSKU()
    {
        return get("manufacturerSKU");
    }

    public void setManufacturerSKU(String value)
    {
        set("manufacturerSKU", value);
    }

    public String getGiftMessage()
    {
        return get("giftMessage");
    }

    public void setGiftMessage(String value)
    {
        set("giftMessage", value);
    }

    public String getExternalLineItemStatus()
    {
        return get("externalLineItemStatus");
    }

    public void setExternalLineItemStatus(String value)
    {
        set("externalLineItemStatus", value);
    }

    public String getExternalLineItemText()
    {
        return get("externalLineItemText");
    }

    public void setExternalLineItemText(String value)
    {
        set("externalLineItemText", value);
    }

    public boolean isGift()
    {
        return Boolean.TRUE.equals(get("gift"));
    }

    public void setGift(boolean value)
    {
        set("gift", value);
    }
}
