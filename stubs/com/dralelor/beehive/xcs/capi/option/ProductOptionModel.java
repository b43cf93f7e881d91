/*
 * Stand-in for the platform's option model of a product: the options (such as a warranty) of a
 * product with the value selected of each. The stand-in's catalog data has no product options,
 * so an option model selects none and adds nothing to a price.
 */
package com.dralelor.beehive.xcs.capi.option;

public class ProductOptionModel
{
}
