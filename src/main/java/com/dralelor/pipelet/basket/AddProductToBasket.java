package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.list.capi.product.ProductListItem;
import com.dralelor.beehive.list.capi.product.ProductListItemTypeEnum;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.core.metric.ScopedCounter;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * This pipelet adds a product to a basket or order. An optional product inventory list can be passed in. The default
 * quantity taken for adding the product to the basket/order is one. This default can be overwritten by a given value.
 * <p>
 * If a product list item is passed in, its product and product option model are used. Otherwise the product and the
 * product option model passed as input are used.
 * </p>
 */
public class AddProductToBasket extends Pipelet {
	/** The product currently selected to be part of the basket */
	public static final String DN_PRODUCT = "Product";

	/** The product list item currently selected for adding to the basket */
	public static final String DN_PRODUCT_LIST_ITEM = "ProductListItem";

	/** The quantity that should be assigned to the product */
	public static final String DN_QUANTITY = "Quantity";

	/** The product line item newly added product */
	public static final String DN_PRODUCT_LINE_ITEM = "ProductLineItem";

	/** An object representing the basket */
	public static final String DN_BASKET = "Basket";

	/** the currently selected model for a product */
	public static final String DN_PRODUCT_OPTION_MODEL = "ProductOptionModel";

	/** A shipment to associate the new line item with */
	public static final String DN_SHIPMENT = "Shipment";

	/** The current category to which the product should be added */
	public static final String DN_CATEGORY = "Category";

	/** A reference to an existing product inventory list */
	public static final String DN_PRODUCT_INVENTORY_LIST = "ProductInventoryList";

    @Autowired
    private ApplicationContext applicationContext;

    /** A reference to the order process management facility */
    @Autowired
    private OrderProcessMgr orderProcessMgr;

    /**
     * Basket is required. Exactly one of Product or ProductListItem must be given. Returns
     * PIPELET_ERROR without output when no line item was created.
     */
    @Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException 
	{

		final ProductInventoryList productInventoryList = (ProductInventoryList) dict.get(DN_PRODUCT_INVENTORY_LIST);

		final LineItemCtnr basket = (LineItemCtnr) dict.get(DN_BASKET);
		if (null == basket)
		{
			throw new PipeletExecutionException("Mandatory input parameter '"
					+ DN_BASKET + "' not available in pipeline dictionary.");
		}

		Product product = (Product) dict.get(DN_PRODUCT);
		final ProductListItem productListItem = (ProductListItem) dict.get(DN_PRODUCT_LIST_ITEM);

		// The XOR is true only when exactly one of the two is null, so having both or neither
		// throws.
		if (!((null == product) ^ (null == productListItem)))
		{
			throw new PipeletExecutionException("Either input parameter '"
					+ DN_PRODUCT + "' or '" + DN_PRODUCT_LIST_ITEM
					+ "', but not both, must be available in pipeline dictionary.");
		}

		final CatalogCategory category = (CatalogCategory) dict.get(DN_CATEGORY);

		Number quantity = (Number) dict.get(DN_QUANTITY);

		if (quantity == null)
		{ // default to one
			quantity = new Integer(1);
		}
		else if (quantity.doubleValue() > Double.MAX_VALUE)
		{ // clamp quantities beyond the double range to Double.MAX_VALUE
			quantity = new BigDecimal(Double.toString(Double.MAX_VALUE));
		}

		ProductOptionModel productOptionModel;
		// A list item supplies both the product and the option model. Any ProductOptionModel in
		// the dictionary is then ignored.
		if (productListItem != null)
		{
			// Only PRODUCT list items are accepted, because other types carry no product to add.
			if (!productListItem.getType().equals(
					ProductListItemTypeEnum.PRODUCT))
			{
				throw new PipeletExecutionException("Input parameter '"
						+ DN_PRODUCT_LIST_ITEM + "' must be of type: PRODUCT.");
			}

			product = productListItem.getProduct();
			productOptionModel = productListItem.getProductOptionModel();
		}
		else
		{
			// The option model may be null here and is passed on as is.
			productOptionModel = (ProductOptionModel) dict.get(DN_PRODUCT_OPTION_MODEL);
		}

		final LineItemGroup shipment = (LineItemGroup) dict.get(DN_SHIPMENT);

		ProductLineItem productLineItem = null;

		try
		{
			// count additions of a positive quantity to an empty basket
			if (basket.getProductLineItems().size() == 0 && quantity.doubleValue() > 0)
			{
                ScopedCounter counter = (ScopedCounter) this.applicationContext.getBean("basket.addToEmptyFlag");
                counter.inc();
			}
			
			// The quantity is converted through its string form, so the default Integer 1 becomes
			// BigDecimal 1. The inventory list ID is null when no list was passed.
			productLineItem = orderProcessMgr.addProduct(product,
					new BigDecimal(quantity.toString()), productOptionModel,
					basket, shipment, 
					(productInventoryList != null ? productInventoryList.getID() : null));

			if (productListItem != null)
			{
				// link the provided product list item to the line item
				productLineItem.setProductListItem(productListItem);
			}
		}
		catch (final CreateException e)
		{
			// nothing to do
		}

		// productLineItem is still null when addProduct threw CreateException. That path returns
		// PIPELET_ERROR and sets no output.
		if (productLineItem != null)
		{
			// try to set category from context
			if (category != null)
			{
				// The category's name is stored as the line item's category ID.
				productLineItem.setCategoryID(category.getName());
			}

			dict.put(DN_PRODUCT_LINE_ITEM, productLineItem);
			return PIPELET_NEXT;
		}
		else
		{
			return PIPELET_ERROR;
		}
	}
}
