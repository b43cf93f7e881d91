/*
 * Runs the import nodes end to end against stored site data. Each test writes an import file
 * through ImpexFile, runs an import node by name in a PipelineProcessor, and usually follows it
 * with a Script node. That Script node evaluates an expression against what was stored and leaves
 * its result under "Value". Every node run appends a "Name: NEXT" or "Name: ERROR" string to the
 * shared results list, and each test ends by comparing that list with the full sequence it
 * expects. The nested transaction is begun before each test and rolled back after it.
 */
package com.dralelor.pipelet.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ImportNodesTest
{
    /**
     * JUnit builds a new instance of the class for each test by default, so this lookup and the
     * empty results list are fresh for every test.
     */
    private final NestedTransaction transaction = Kernel.getInstance().getBean(NestedTransactionMgr.class).getCurrentTransaction();
    /**
     * Collects the results of every run in the test in call order, including runs whose dictionary
     * is thrown away, so the final assertion of each test covers all of them.
     */
    private final List<String> results = new ArrayList<>();

    // what a test imports is rolled back, so the other tests see the site data as it was
    @BeforeEach
    void begin()
    {
        // Has to run before anything is imported; otherwise the import writes outside the
        // transaction that rollback undoes.
        transaction.begin();
    }

    @AfterEach
    void rollback()
    {
        // JUnit runs this even when the test fails, so a failed assertion still leaves the stored
        // data as it was.
        transaction.rollback();
    }

    /** Runs the nodes from the start; each result goes to the results. */
    private PipelineDictionaryImpl run(String... args)
    {
        // Each call builds its own processor, so a later run sees an earlier one only through the
        // data the earlier run stored. For example, ImportProductLists finds the customer that
        // ImportCustomers stored.
        PipelineProcessor processor = new PipelineProcessor();
        // The arguments are node names, each followed by its key=value inputs; run gives back one
        // result string per node, and they are appended in order.
        results.addAll(processor.run(PipelineProcessor.parse(args)));
        return processor.getDictionary();
    }

    /** Runs an import node on the file in the mode, then reads the expression through a script: the value read. */
    private Object importAndRead(String node, String file, String mode, String expression)
    {
        // The Script node runs in the same processor right after the import, so it reads what the
        // import just stored. For example, importAndRead("ImportCoupons", f, "MERGE", e) runs the
        // nodes ImportCoupons, ImportFile=f, ImportMode=MERGE, Script,
        // cfg:ScriptFile=app_test:eval.js, Expression=e.
        return run(node, "ImportFile=" + file, "ImportMode=" + mode, "Script", "cfg:ScriptFile=app_test:eval.js", "Expression=" + expression).get("Value");
    }

    private static ImpexStatus status(PipelineDictionaryImpl dict)
    {
        // Gives null when the node left no "Status" in the dictionary.
        return (ImpexStatus) dict.get("Status");
    }

    @Test
    void importCouponsStoresCouponsThatScriptsFindByCode() throws Exception
    {
        // One coupon with two codes; the root element carries only the namespace that ImpexFile
        // adds.
        String file = ImpexFile.write("coupons-test.xml", "coupon", "coupons", "<coupon coupon-id=\"autumn\"><type>MULTIPLE_CODES</type>"
                        + "<redemption-limit-per-code>3</redemption-limit-per-code><code>FALL-1</code><code>FALL-2</code></coupon>");
        // The lookup uses 'fall-2' while the file stores FALL-2, so this expectation requires code
        // lookup to ignore case.
        assertEquals("MULTIPLE_CODES|3|autumn", importAndRead("ImportCoupons", file, "MERGE",
                        "var c = dw.campaign.CouponMgr.getCouponByCode('fall-2'); [c.type, c.redemptionLimitPerCode, c.ID].join('|')"));
        // One import followed by one script gives exactly two results.
        assertEquals(List.of("ImportCoupons: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importModesMergeUpdateReplaceAndDelete() throws Exception
    {
        // Yields "enabled|type|whether SUMMER10 resolves", or 'none' when no coupon 'summer' is
        // stored. The type and the code are not in the import file, so they come from the stored
        // coupon.
        String read = "var c = dw.campaign.CouponMgr.getCoupon('summer'); c ? [c.enabled, c.type, dw.campaign.CouponMgr.getCouponByCode('SUMMER10') != null].join('|') : 'none'";
        // The record gives nothing but the enabled flag, so each mode shows what it does with the
        // fields the file leaves out.
        String disable = ImpexFile.write("coupons-disable.xml", "coupon", "coupons", "<coupon coupon-id=\"summer\"><enabled-flag>false</enabled-flag></coupon>");
        // MERGE keeps what the file does not give (the type and codes); REPLACE drops it
        assertEquals("false|SINGLE_CODE|true", importAndRead("ImportCoupons", disable, "MERGE", read));
        // After REPLACE the type still reads SINGLE_CODE, but SUMMER10 no longer resolves to the
        // coupon.
        assertEquals("false|SINGLE_CODE|false", importAndRead("ImportCoupons", disable, "REPLACE", read));
        // DELETE removes the coupon itself, so getCoupon finds nothing and the script yields
        // 'none'.
        assertEquals("none", importAndRead("ImportCoupons", disable, "DELETE", read));
        // UPDATE and DELETE find nothing stored: each record is an error, the import goes on
        PipelineDictionaryImpl dict = run("ImportCoupons", "ImportFile=" + disable, "ImportMode=update");
        // The lower-case "update" is still taken as a mode rather than failing as unsupported.
        // With the coupon deleted, its one record counts as 0 imported and 1 error.
        assertEquals(List.of(0, 1), List.of(status(dict).getDetail("RecordCount"), status(dict).getDetail("ErrorCount")));
        // Three importAndRead calls give 2 NEXT each and the update run gives 1, so 7 in total. A
        // record error therefore still ends the node with NEXT.
        assertEquals(7, results.stream().filter(result -> result.endsWith(": NEXT")).count());
    }

    @Test
    void missingOrInvalidFilesAndUnknownModesAreErrors() throws Exception
    {
        // The coupon has no coupon-id attribute, which makes the file fail validation.
        String invalid = ImpexFile.write("coupons-invalid.xml", "coupon", "coupons", "<coupon><code>X</code></coupon>");
        // A name with no file under src gets the not-found code.
        assertEquals(ImpexErrorCode.IMPEX_FILE_NOT_FOUND_ERROR, status(run("ImportCoupons", "ImportFile=none.xml")).getCode());
        // A name that climbs out of the src folder with ".." also gets the not-found code.
        assertEquals(ImpexErrorCode.IMPEX_FILE_NOT_FOUND_ERROR, status(run("ImportCoupons", "ImportFile=../coupons-invalid.xml")).getCode());
        // No ImportMode is given here, and the node still gets as far as validating the file.
        assertEquals(ImpexErrorCode.IMPEX_VALIDATION_ERROR, status(run("ImportCoupons", "ImportFile=" + invalid)).getCode());
        // ADD is rejected before validation, since the same invalid file now gives the mode error
        // instead of the validation error.
        assertEquals(ImpexErrorCode.IMPEX_UNSUPPORTED_MODE_ERROR, status(run("ImportCoupons", "ImportFile=" + invalid, "ImportMode=ADD")).getCode());
        // File-level and mode errors end the node with ERROR, unlike record errors.
        assertEquals(List.of("ImportCoupons: ERROR", "ImportCoupons: ERROR", "ImportCoupons: ERROR", "ImportCoupons: ERROR"), results);
    }

    @Test
    void importCustomersReadsTheCustomerFilesOfAnArchiveFolder() throws Exception
    {
        // Two customers in one file; the second has no login.
        ImpexFile.write("customer-archive/customers-1.xml", "customer", "customers", "<customer customer-no=\"I100\"><login>ida@impex.example</login>"
                        + "<first-name>Ida</first-name><custom-attribute attribute-id=\"newsletter\">true</custom-attribute></customer>"
                        + "<customer customer-no=\"I101\"><first-name>no login</first-name></customer>");
        // Sits in the same folder; the empty third field expected below shows that its customer is
        // not imported.
        ImpexFile.write("customer-archive/other.xml", "customer", "customers", "<customer customer-no=\"I102\"><login>x@impex.example</login></customer>");
        // ArchiveName names a folder under src instead of a single ImportFile, and no ImportMode
        // is given.
        PipelineDictionaryImpl dict = run("ImportCustomers", "ArchiveName=customer-archive", "Script", "cfg:ScriptFile=app_test:eval.js", "Expression="
                        + "var p = dw.customer.CustomerMgr.getProfile('I100'); [p.firstName, p.custom.newsletter, dw.customer.CustomerMgr.getProfile('I102')].join('|')");
        // getProfile('I102') gives null, which the JavaScript join turns into an empty string,
        // hence the trailing "|".
        assertEquals("Ida|true|", dict.get("Value"));
        // the customer without a login is an error
        assertEquals(List.of(1, 1), List.of(status(dict).getDetail("RecordCount"), status(dict).getDetail("ErrorCount")));
        // The customer error still lets the node end with NEXT.
        assertEquals(List.of("ImportCustomers: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importCustomerListStoresCustomersInTheListItNames() throws Exception
    {
        // The root string carries an attribute; ImpexFile closes the element with its first word
        // only, so the closing tag is </customer-list>.
        String file = ImpexFile.write("customerlist-test.xml", "customer", "customer-list list-id=\"RefArch\"",
                        "<customer customer-no=\"L100\"><login>lin@impex.example</login><last-name>Lin</last-name></customer>");
        // The customer is found by its login, and its profile holds the imported last name and
        // number.
        assertEquals("Lin|L100", importAndRead("ImportCustomerList", file, "MERGE",
                        "var c = dw.customer.CustomerMgr.getCustomerByLogin('lin@impex.example'); [c.profile.lastName, c.profile.customerNo].join('|')"));
        // Names a list id that the expected error count shows no stored list matches.
        String unknown = ImpexFile.write("customerlist-unknown.xml", "customer", "customer-list list-id=\"Nowhere\"", "<customer customer-no=\"L101\"/>");
        // The record fails and is counted, but the run still ends with NEXT, as the last result
        // shows.
        assertEquals(1, status(run("ImportCustomerList", "ImportFile=" + unknown)).getDetail("ErrorCount"));
        assertEquals(List.of("ImportCustomerList: NEXT", "Script: NEXT", "ImportCustomerList: NEXT"), results);
    }

    @Test
    void importCustomerGroupsStoresGroups() throws Exception
    {
        String file = ImpexFile.write("customergroups-test.xml", "customergroup", "customer-groups",
                        "<customer-group group-id=\"Readers\"><description>Newsletter readers</description></customer-group>");
        // The group is read back by its id, and its description comes from the file.
        assertEquals("Newsletter readers", importAndRead("ImportCustomerGroups", file, "MERGE", "dw.customer.CustomerMgr.getCustomerGroup('Readers').description"));
        assertEquals(List.of("ImportCustomerGroups: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importABTestsStoresTestsThatSessionsTakePartIn() throws Exception
    {
        String file = ImpexFile.write("abtests-test.xml", "abtest", "ab-tests", "<ab-test test-id=\"footer\"><segment segment-id=\"dark\" allocation=\"100\"/></ab-test>");
        // With the segment's allocation at 100, the session takes part in it, and the script gives
        // back a Boolean true.
        assertEquals(true, importAndRead("ImportABTests", file, "MERGE", "dw.campaign.ABTestMgr.isParticipant('footer', 'dark')"));
        assertEquals(List.of("ImportABTests: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importContentStoresContentInFoldersOfTheSiteLibrary() throws Exception
    {
        // faq is placed in the help folder and given a body; about-us gets only a name, so its
        // expected body must come from stored content.
        String file = ImpexFile.write("library-test.xml", "library", "library", "<content content-id=\"faq\"><name>FAQ</name><folder>help</folder>"
                        + "<custom-attribute attribute-id=\"body\">Ask us</custom-attribute></content>"
                        + "<content content-id=\"about-us\"><name>About Sunny</name></content>");
        // the merged content keeps its custom body
        assertEquals("FAQ|help|Ask us|About Sunny|<p>Since 1999</p>", importAndRead("ImportContent", file, "MERGE",
                        "var c = dw.content.ContentMgr.getContent('faq'), a = dw.content.ContentMgr.getContent('about-us');"
                                        + "[c.name, c.classificationFolder.ID, c.custom.body, a.name, a.custom.body].join('|')"));
        assertEquals(List.of("ImportContent: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importInventoryListsMergesRecordsOfProducts() throws Exception
    {
        // The first file creates the list with a description and one record.
        String first = ImpexFile.write("inventory-1.xml", "inventory", "inventory", "<inventory-list list-id=\"impex-list\"><description>Imported</description>"
                        + "<record product-id=\"silk-top\"><allocation>12</allocation></record></inventory-list>");
        // The second file names the same list but gives only a new record and no description.
        String second = ImpexFile.write("inventory-2.xml", "inventory", "inventory", "<inventory-list list-id=\"impex-list\">"
                        + "<record product-id=\"cotton-tee\"><allocation>3</allocation></record></inventory-list>");
        run("ImportInventoryLists", "ImportFile=" + first);
        // After the MERGE the list keeps the first file's description and record (12) and adds the
        // second file's record (3).
        assertEquals("Imported|12|3", importAndRead("ImportInventoryLists", second, "MERGE", "var l = dw.catalog.ProductInventoryMgr.getInventoryList('impex-list');"
                        + "[l.description, l.getRecord('silk-top').allocation.value, l.getRecord('cotton-tee').allocation.value].join('|')"));
        assertEquals(List.of("ImportInventoryLists: NEXT", "ImportInventoryLists: NEXT", "Script: NEXT"), results);
    }

    /**
     * Shared by the promotion and campaign tests. A promotion is assigned to a campaign with rank
     * 5 and coupon 'welcome'.
     */
    private static final String PROMOTIONS = "<promotion promotion-id=\"autumn-10\"><name>10% off</name><promotion-class>order</promotion-class></promotion>"
                    + "<campaign campaign-id=\"autumn-sale\"><start-date>2020-09-01</start-date><promotion-assignment promotion-id=\"autumn-10\">"
                    + "<rank>5</rank><coupon>welcome</coupon></promotion-assignment></campaign>";
    /**
     * Joins every promotion of coupon 'welcome' as ID:name:campaign:class:rank:active, separated
     * by ';'.
     */
    private static final String READ_PROMOTIONS = "var ps = [], it = dw.campaign.CouponMgr.getCoupon('welcome').promotions.iterator();"
                    + "while (it.hasNext()) { var p = it.next(); ps.push([p.ID, p.name, p.campaign.ID, p.promotionClass, p.rank, p.active].join(':')); } ps.join(';')";

    @Test
    void importPromotionsStoresPromotionsAndCampaignsWithTheirAssignments() throws Exception
    {
        String file = ImpexFile.write("promotions-test.xml", "promotion", "promotions", PROMOTIONS);
        // Besides the imported autumn-10, the coupon already has order-5, whose empty rank field
        // shows it has no rank. The file's class "order" reads back as ORDER.
        assertEquals("order-5:5 off orders from 50:summer-sale:ORDER::true;autumn-10:10% off:autumn-sale:ORDER:5:true",
                        importAndRead("ImportPromotions", file, "MERGE", READ_PROMOTIONS));
        assertEquals(List.of("ImportPromotions: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importCampaignsOnlyReplaces() throws Exception
    {
        // The campaign node reads the same promotions file format.
        String file = ImpexFile.write("campaigns-test.xml", "promotion", "promotions", PROMOTIONS);
        // Without ImportMode the campaign node reports an unsupported mode and stores nothing.
        assertEquals(ImpexErrorCode.IMPEX_UNSUPPORTED_MODE_ERROR, status(run("ImportCampaigns", "ImportFile=" + file)).getCode());
        // With REPLACE it yields exactly what ImportPromotions gave with MERGE, including the
        // order-5 promotion that is not in the file.
        assertEquals("order-5:5 off orders from 50:summer-sale:ORDER::true;autumn-10:10% off:autumn-sale:ORDER:5:true",
                        importAndRead("ImportCampaigns", file, "REPLACE", READ_PROMOTIONS));
        assertEquals(List.of("ImportCampaigns: ERROR", "ImportCampaigns: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importSourceCodesStoresSourceCodeGroupsWithTheirPriceBooks() throws Exception
    {
        // A source-code group that names one price book.
        String file = ImpexFile.write("sourcecodes-test.xml", "sourcecode", "source-codes", "<source-code-group group-id=\"radio\"><price-book>usd-sale</price-book></source-code-group>");
        // The query fills {0} with 'radio'; the first price book of the group must be the one the
        // file named.
        assertEquals("radio:usd-sale", importAndRead("ImportSourceCodes", file, "MERGE",
                        "var g = dw.object.SystemObjectMgr.querySystemObject('SourceCodeGroup', 'id = {0}', 'radio'); g.ID + ':' + g.priceBooks.iterator().next().ID"));
        assertEquals(List.of("ImportSourceCodes: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importProductListsStoresListsOfCustomersWithTheirItems() throws Exception
    {
        // The product list below names its owner by customer number, so that customer is imported
        // first.
        run("ImportCustomers", "ImportFile=" + ImpexFile.write("customers-lists.xml", "customer", "customers", "<customer customer-no=\"P100\"><login>pia@impex.example</login></customer>"));
        // The list name contains an apostrophe, which the query below escapes for JavaScript as
        // \'.
        String file = ImpexFile.write("productlists-test.xml", "productlist", "product-lists", "<product-list customer-no=\"P100\" name=\"Pia's wedding\">"
                        + "<type>GIFT_REGISTRY</type><event-type>wedding</event-type><item product-id=\"silk-top\"><quantity>2</quantity></item></product-list>");
        // The type given as GIFT_REGISTRY reads back as 11, and the owner is found through the
        // customer imported above.
        assertEquals("11|wedding|P100|silk-top:2", importAndRead("ImportProductLists", file, "MERGE",
                        "var l = dw.object.SystemObjectMgr.querySystemObject('ProductList', 'name = {0}', 'Pia\\'s wedding'), i = l.items.iterator().next();"
                                        + "[l.type, l.eventType, l.owner.profile.customerNo, i.productID + ':' + i.quantityValue].join('|')"));
        assertEquals(List.of("ImportCustomers: NEXT", "ImportProductLists: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importGiftCertificatesStoresThemUnderTheirCode() throws Exception
    {
        // A certificate with an amount of 30 and a balance of 12.5.
        String file = ImpexFile.write("giftcertificates-test.xml", "giftcertificate", "gift-certificates", "<gift-certificate gift-certificate-id=\"GC-IMP\">"
                        + "<amount currency=\"USD\">30</amount><balance currency=\"USD\">12.5</balance><status>partially_redeemed</status></gift-certificate>");
        // GetGiftCertificate puts the certificate into the dictionary, which the script reads as
        // pdict. The balance prints with its currency as "USD 12.5", and the status reads back as
        // 2.
        assertEquals("USD 12.5|2", run("ImportGiftCertificates", "ImportFile=" + file, "GetGiftCertificate", "GiftCertificateID=GC-IMP", "Script",
                        "cfg:ScriptFile=app_test:eval.js", "Expression=pdict.GiftCertificate.balance + '|' + pdict.GiftCertificate.status").get("Value"));
        assertEquals(List.of("ImportGiftCertificates: NEXT", "GetGiftCertificate: NEXT", "Script: NEXT"), results);
    }

    @Test
    void importSlotsStoresSlotConfigurations() throws Exception
    {
        // A slot configuration is identified by its slot id, context and configuration id
        // together.
        String file = ImpexFile.write("slots-test.xml", "slot", "slot-configurations",
                        "<slot-configuration slot-id=\"home-banner\" context=\"global\" configuration-id=\"autumn\"><template>slots/banner.isml</template></slot-configuration>");
        run("ImportSlots", "ImportFile=" + file);
        // what the import stored, a delete finds once
        assertEquals(1, status(run("ImportSlots", "ImportFile=" + file, "ImportMode=DELETE")).getDetail("RecordCount"));
        // The second delete finds nothing left, so its one record counts as an error.
        assertEquals(1, status(run("ImportSlots", "ImportFile=" + file, "ImportMode=DELETE")).getDetail("ErrorCount"));
        // Both deletes still end with NEXT, whatever their counts.
        assertEquals(List.of("ImportSlots: NEXT", "ImportSlots: NEXT", "ImportSlots: NEXT"), results);
    }

    @Test
    void importShippingMethodsAndTaxTableStoreWhatOrdersAreCalculatedWith() throws Exception
    {
        // Two cost tiers: 29.99 from a threshold of 0, and 0 from a threshold of 500.
        String methods = ImpexFile.write("shipping-test.xml", "shipping", "shipping-methods", "<shipping-method method-id=\"overnight\"><name>Overnight</name>"
                        + "<currency>USD</currency><cost threshold=\"0\">29.99</cost><cost threshold=\"500\">0</cost></shipping-method>");
        // A rate of 0.19 for the tax class 'impex' in the jurisdiction DE.
        String rates = ImpexFile.write("tax-test.xml", "tax", "tax-table", "<tax-rate tax-class=\"impex\" jurisdiction=\"DE\">0.19</tax-rate>");
        run("ImportShippingMethods", "ImportFile=" + methods);
        // An order value of 100 lies below the 500 threshold and costs USD 29.99; 600 lies above
        // it and costs USD 0.
        assertEquals("Overnight|USD 29.99|USD 0|0.19", importAndRead("ImportTaxTable", rates, "MERGE",
                        "var m = dw.order.ShippingMgr.allShippingMethods.toArray().filter(function (m) { return m.ID == 'overnight'; })[0];"
                                        + "[m.displayName, dw.order.ShippingMgr.getShippingCost(m, new dw.value.Money(100, 'USD')),"
                                        + "dw.order.ShippingMgr.getShippingCost(m, new dw.value.Money(600, 'USD')), dw.order.TaxMgr.getTaxRate('impex', 'DE')].join('|')"));
        // This run is checked only through the result list, where it must end with NEXT.
        run("ImportTaxTable", "ImportFile=" + rates, "ImportMode=DELETE");
        assertEquals(List.of("ImportShippingMethods: NEXT", "ImportTaxTable: NEXT", "Script: NEXT", "ImportTaxTable: NEXT"), results);
    }

    @Test
    void importPriceAdjustmentLimitsLimitsTheManualAdjustmentsOfUsersOfTheirRoles() throws Exception
    {
        // Sets an item limit of 10 for the Login_Agent role.
        String file = ImpexFile.write("pricelimits-test.xml", "pricelimits", "price-adjustment-limits", "<role role-id=\"Login_Agent\"><item-limit>10</item-limit></role>");
        // First sets an adjustment of 10% of the item price and keeps that check's status. Then it
        // raises the adjustment to 20% and returns both the kept status and the second check's
        // code.
        String adjust = "var b = dw.order.BasketMgr.getCurrentOrNewBasket(), i = b.createProductLineItem('silk-top', b.defaultShipment);"
                        + "i.createPriceAdjustment('agent-off').setPriceValue(-0.1 * i.price.value); var within = b.verifyPriceAdjustmentLimits().status;"
                        + "i.getPriceAdjustmentByPromotionID('agent-off').setPriceValue(-0.2 * i.price.value); [within, b.verifyPriceAdjustmentLimits().code].join('|')";
        // LoginAgentUser logs in a user of the limited role before the script. The 10% adjustment
        // then passes with status 0, and the 20% one exceeds the limit of 10.
        assertEquals("0|PRICE_ADJUSTMENT_LIMIT_EXCEEDED", run("ImportPriceAdjustmentLimits", "ImportFile=" + file, "LoginAgentUser", "Login=agent",
                        "Password=Agent#2024", "Script", "cfg:ScriptFile=app_test:eval.js", "Expression=" + adjust).get("Value"));
        // without a user of the role, nothing limits the adjustments
        assertEquals("0|OK", run("Script", "cfg:ScriptFile=app_test:eval.js", "Expression=" + adjust).get("Value"));
        // The second script ran without any login node, yet still ends with NEXT.
        assertEquals(List.of("ImportPriceAdjustmentLimits: NEXT", "LoginAgentUser: NEXT", "Script: NEXT", "Script: NEXT"), results);
    }
}
