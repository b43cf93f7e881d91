package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration represents the different shipping services used by shipping
 * carriers. The enumeration values included are those used by shipping carriers
 * such as UPS and FedEx.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingMethodIdEnum")
public class ShippingMethodIdEnum extends API {

    /**
     * Registry from each constant's name to its single instance. This declaration has to stay
     * above every constant. Static fields are initialized in textual order, so a constant placed
     * before it would call __add while map is still null, and class initialization would fail with
     * a NullPointerException. The map is written only while the class is being initialized and
     * only read afterwards. The JVM finishes initialization before any other thread can use the
     * class, so the lookups need no locking as long as nothing adds entries later.
     */
    private static final Map<String, ShippingMethodIdEnum> map = new HashMap<String, ShippingMethodIdEnum>();

    // OM-only factory
    private static ShippingMethodIdEnum __add(String _name) {
        // This is the only place instances are created, because the constructor is private. That
        // keeps every instance registered in map, with exactly one object per name, so instances
        // can be compared with ==.
        ShippingMethodIdEnum val = new ShippingMethodIdEnum(_name);
        // The name is the key, and put silently replaces an existing entry. If the same name were
        // registered twice, the earlier constant would still be reachable through its field but no
        // longer through __valueOf, and comparing the two with == would fail. Each constant passes
        // its own field name, for example GROUND registers "GROUND", which keeps the keys unique.
        map.put(_name, val);
        // The instance is returned so the call can sit directly in a static final field
        // initializer.
        return val;
    }

    // OM-only valueOf method
    public static ShippingMethodIdEnum __valueOf(String _name) {
        // The lookup is exact and case-sensitive: "GROUND" finds the constant, but "ground" or "
        // GROUND" do not. HashMap accepts a null key, so a null name reaches the check below
        // instead of failing here. Calling this static method first triggers class initialization,
        // so the map is fully populated before it is read.
        ShippingMethodIdEnum val = map.get(_name);
        // An absent name is not mapped to a default or returned as null, so callers never have to
        // null-check the result.
        if (val == null) {
            // Every unknown name ends up here, including null. The message appends the name as
            // given, so a null name shows up as "null" at the end of the text.
            throw new IllegalStateException(
                    "No instance of dw.om.common.ShippingMethodIdEnum available for:"
                            + _name);
        }
        // Every call with the same name returns the same object, which is also the object held by
        // the matching public constant.
        return val;
    }

    /**
     * The consumer arranges for their own shipping.
     */
    public static final ShippingMethodIdEnum CUSTOMER_ARRANGED_SHIPPING = __add("CUSTOMER_ARRANGED_SHIPPING");

    /**
     * The consumer picks the order up at a retail location.
     */
    public static final ShippingMethodIdEnum CUSTOMER_PICKUP = __add("CUSTOMER_PICKUP");

    /**
     * Moving of freight by rail, air, or truck
     */
    public static final ShippingMethodIdEnum FREIGHT = __add("FREIGHT");

    /**
     * Truckload Service: A dedicated truck transports a shipment from an origin
     * to a destination.
     */
    public static final ShippingMethodIdEnum FREIGHT_TO_COMMERCIAL = __add("FREIGHT_TO_COMMERCIAL");

    /**
     * Truckload Service: A dedicated truck transports a shipment from an origin
     * to a destination.
     */
    public static final ShippingMethodIdEnum FREIGHT_TO_RESIDENTIAL = __add("FREIGHT_TO_RESIDENTIAL");

    /**
     * Truck transportation from a terminal to a destination
     */
    public static final ShippingMethodIdEnum FREIGHT_TO_TERMINAL = __add("FREIGHT_TO_TERMINAL");

    /**
     * Ground shipping method.
     */
    public static final ShippingMethodIdEnum GROUND = __add("GROUND");

    /**
     * Next day delivery.
     */
    public static final ShippingMethodIdEnum NEXT_DAY = __add("NEXT_DAY");

    /**
     * Second day delivery.
     */
    public static final ShippingMethodIdEnum SECOND_DAY = __add("SECOND_DAY");

    /**
     * Third day delivery.
     */
    public static final ShippingMethodIdEnum THIRD_DAY = __add("THIRD_DAY");

    /**
     * Delivery by shuttle.
     */
    public static final ShippingMethodIdEnum SHUTTLE = __add("SHUTTLE");

    /**
     * Aircraft transports a shipment to the shipper, for conveyance to the
     * consignee.
     */
    public static final ShippingMethodIdEnum AIR_SPECIAL_DELIVERY = __add("AIR_SPECIAL_DELIVERY");

    /**
     * When no physical product delivery exists (for example, a gift certificate
     * or other electronic product), the products are addressed to each
     * recipient and delivered by means of an E-mail message sent as a
     * pre-configured recipient. Therefore "delivery" is completed once the
     * message is received by the server.
     */
    public static final ShippingMethodIdEnum ELECTRONIC_DELIVERY = __add("ELECTRONIC_DELIVERY");

    /**
     * AIRBORNE_EXPRESS Overnight Shipping
     */
    public static final ShippingMethodIdEnum AIRBORNE_EXPRESS_OVERNIGHT = __add("AIRBORNE_EXPRESS_OVERNIGHT");

    /**
     * AIRBORNE_EXPRESS Saturday Shipping
     */
    public static final ShippingMethodIdEnum AIRBORNE_EXPRESS_SATURDAY = __add("AIRBORNE_EXPRESS_SATURDAY");

    /**
     * AIRBORNE_EXPRESS Next Afternoon Shipping
     */
    public static final ShippingMethodIdEnum AIRBORNE_NEXT_AFTERNOON = __add("AIRBORNE_NEXT_AFTERNOON");

    /**
     * AIRBORNE_EXPRESS Second Day Shipping
     */
    public static final ShippingMethodIdEnum AIRBORNE_SECOND_DAY = __add("AIRBORNE_SECOND_DAY");

    /**
     * CANADA_POST Regular
     */
    public static final ShippingMethodIdEnum CANADA_POST_REGULAR_PARCEL = __add("CANADA_POST_REGULAR_PARCEL");

    /**
     * CANADA_POST Expedited Parcel
     */
    public static final ShippingMethodIdEnum CANADA_POST_EXPEDITED_PARCEL = __add("CANADA_POST_EXPEDITED_PARCEL");

    /**
     * CANADA_POST Xpresspost
     */
    public static final ShippingMethodIdEnum CANADA_POST_XPRESSPOST = __add("CANADA_POST_XPRESSPOST");

    /**
     * CANADA_POST Xpresspost Certified
     */
    public static final ShippingMethodIdEnum CANADA_POST_XPRESSPOST_CERTIFIED = __add("CANADA_POST_XPRESSPOST_CERTIFIED");

    /**
     * CANADA_POST Priority
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY = __add("CANADA_POST_PRIORITY");

    /**
     * CANADA_POST Expedited Parcel USA
     */
    public static final ShippingMethodIdEnum CANADA_POST_EXPEDITED_PARCEL_USA = __add("CANADA_POST_EXPEDITED_PARCEL_USA");

    /**
     * CANADA_POST Priority Worldwide Envelope USA
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY_WORLDWIDE_ENVELOPE_USA = __add("CANADA_POST_PRIORITY_WORLDWIDE_ENVELOPE_USA");

    /**
     * CANADA_POST Priority Worldwide Pak USA
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY_WORLDWIDE_PAK_USA = __add("CANADA_POST_PRIORITY_WORLDWIDE_PAK_USA");

    /**
     * CANADA_POST Library Books
     */
    public static final ShippingMethodIdEnum CANADA_POST_LIBRARY_BOOKS = __add("CANADA_POST_LIBRARY_BOOKS");

    /**
     * CANADA_POST Parcel USA
     */
    public static final ShippingMethodIdEnum CANADA_POST_PARCEL_USA = __add("CANADA_POST_PARCEL_USA");

    /**
     * CANADA_POST Small Packet USA Air
     */
    public static final ShippingMethodIdEnum CANADA_POST_POST_SMALL_PACKET_USAAIR = __add("CANADA_POST_POST_SMALL_PACKET_USAAIR");

    /**
     * CANADA_POST Small Packet USA Surface
     */
    public static final ShippingMethodIdEnum CANADA_POST_SMALL_PACKET_USASURFACE = __add("CANADA_POST_SMALL_PACKET_USASURFACE");

    /**
     * CANADA_POST Xpresspost USA
     */
    public static final ShippingMethodIdEnum CANADA_POST_XPRESSPOST_USA = __add("CANADA_POST_XPRESSPOST_USA");

    /**
     * CANADA_POST Xpresspost International
     */
    public static final ShippingMethodIdEnum CANADA_POST_XPRESSPOST_INTL = __add("CANADA_POST_XPRESSPOST_INTL");

    /**
     * CANADA_POST International Parcel Air
     */
    public static final ShippingMethodIdEnum CANADA_POST_INTL_PARCEL_AIR = __add("CANADA_POST_INTL_PARCEL_AIR");

    /**
     * CANADA_POST International Parcel Surface
     */
    public static final ShippingMethodIdEnum CANADA_POST_INTL_PARCEL_SURFACE = __add("CANADA_POST_INTL_PARCEL_SURFACE");

    /**
     * CANADA_POST Priority Worldwide Envelope International
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY_WORLDWIDE_ENVELOPE_INTL = __add("CANADA_POST_PRIORITY_WORLDWIDE_ENVELOPE_INTL");

    /**
     * CANADA_POST Priority Worldwide Pak International
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY_WORLDWIDE_PAK_INTL = __add("CANADA_POST_PRIORITY_WORLDWIDE_PAK_INTL");

    /**
     * CANADA_POST Priority WorldwideParcel International
     */
    public static final ShippingMethodIdEnum CANADA_POST_PRIORITY_WORLDWIDEPARCEL_INTL = __add("CANADA_POST_PRIORITY_WORLDWIDEPARCEL_INTL");

    /**
     * CANADA_POST Small Packet International Air
     */
    public static final ShippingMethodIdEnum CANADA_POST_SMALL_PACKET_INTL_AIR = __add("CANADA_POST_SMALL_PACKET_INTL_AIR");

    /**
     * CANADA_POST Small Packet International Surface
     */
    public static final ShippingMethodIdEnum CANADA_POST_SMALL_PACKET_INTL_SURFACE = __add("CANADA_POST_SMALL_PACKET_INTL_SURFACE");

    /**
     * CONWAY FREIGHT Shipping
     */
    public static final ShippingMethodIdEnum CONWAY_FREIGHT = __add("CONWAY_FREIGHT");

    /**
     * DHL 2nd Day Shipping
     */
    public static final ShippingMethodIdEnum DHL_2ND_DAY = __add("DHL_2ND_DAY");

    /**
     * DHL Electronic Export Filer
     */
    public static final ShippingMethodIdEnum DHL_ELECTRONIC_EXPORT_FILER = __add("DHL_ELECTRONIC_EXPORT_FILER");

    /**
     * DHL GlobalMail
     */
    public static final ShippingMethodIdEnum DHL_GLOBAL_MAIL = __add("DHL_GLOBAL_MAIL");

    /**
     * DHL Ground
     */
    public static final ShippingMethodIdEnum DHL_GROUND = __add("DHL_GROUND");

    /**
     * DHL Import Express
     */
    public static final ShippingMethodIdEnum DHL_IMPORT_EXPRESS = __add("DHL_IMPORT_EXPRESS");

    /**
     * DHL International Document Service
     */
    public static final ShippingMethodIdEnum DHL_INTERNATIONAL_DOCUMENT_SERVICE = __add("DHL_INTERNATIONAL_DOCUMENT_SERVICE");

    /**
     * DHL International AirAndOcean
     */
    public static final ShippingMethodIdEnum DHL_INTERNATIONAL_AIRAND_OCEAN = __add("DHL_INTERNATIONAL_AIRAND_OCEAN");

    /**
     * DHL Jumbo Box
     */
    public static final ShippingMethodIdEnum DHL_JUMBO_BOX = __add("DHL_JUMBO_BOX");

    /**
     * DHL Next Day 1030AM
     */
    public static final ShippingMethodIdEnum DHL_NEXT_DAY_1030AM = __add("DHL_NEXT_DAY_1030AM");

    /**
     * DHL Next Day 1200PM
     */
    public static final ShippingMethodIdEnum DHL_NEXT_DAY_1200PM = __add("DHL_NEXT_DAY_1200PM");

    /**
     * DHL Next Day 300PM
     */
    public static final ShippingMethodIdEnum DHL_NEXT_DAY_300PM = __add("DHL_NEXT_DAY_300PM");

    /**
     * DHL Same Day Service
     */
    public static final ShippingMethodIdEnum DHL_SAME_DAY_SERVICE = __add("DHL_SAME_DAY_SERVICE");

    /**
     * DHL Ship Ready
     */
    public static final ShippingMethodIdEnum DHL_SHIP_READY = __add("DHL_SHIP_READY");

    /**
     * DHL Smart Mail
     */
    public static final ShippingMethodIdEnum DHL_SMART_MAIL = __add("DHL_SMART_MAIL");

    /**
     * DHL At Home
     */
    public static final ShippingMethodIdEnum DHL_AT_HOME = __add("DHL_AT_HOME");

    /**
     * DHL Media Mail At Home
     */
    public static final ShippingMethodIdEnum DHL_MEDIAMAILATHOME = __add("DHL_MEDIAMAILATHOME");

    /**
     * DHL Worldwide Priority Express
     */
    public static final ShippingMethodIdEnum DHL_WORLDWIDE_PRIORITY_EXPRESS = __add("DHL_WORLDWIDE_PRIORITY_EXPRESS");

    /**
     * FEDEX 1 Day Freight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_1_DAY_FREIGHT = __add("FED_EX_1_DAY_FREIGHT");

    /**
     * FEDEX 2 Day Freight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_2_DAY_FREIGHT = __add("FED_EX_2_DAY_FREIGHT");

    /**
     * FEDEX 3 Day Freight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_3_DAY_FREIGHT = __add("FED_EX_3_DAY_FREIGHT");

    /**
     * FEDEX Economy Second Day Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_ECONOMY_SECOND_DAY = __add("FED_EX_ECONOMY_SECOND_DAY");

    /**
     * FEDEX Express Saver Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_EXPRESS_SAVER = __add("FED_EX_EXPRESS_SAVER");

    /**
     * FEDEX First Overnight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_FIRST_OVERNIGHT = __add("FED_EX_FIRST_OVERNIGHT");

    /**
     * FEDEX Ground Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_GROUND = __add("FED_EX_GROUND");

    /**
     * FEDEX Home Delivery Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_HOME_DELIVERY = __add("FED_EX_HOME_DELIVERY");

    /**
     * FEDEX International Economy Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_INTL_ECONOMY = __add("FED_EX_INTL_ECONOMY");

    /**
     * FEDEX International Economy Freight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_INTL_ECONOMY_FREIGHT = __add("FED_EX_INTL_ECONOMY_FREIGHT");

    /**
     * FEDEX International First Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_INTL_FIRST = __add("FED_EX_INTL_FIRST");

    /**
     * FEDEX International Priority Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_INTL_PRIORITY = __add("FED_EX_INTL_PRIORITY");

    /**
     * FEDEX International Priority Freight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_INTL_PRIORITY_FREIGHT = __add("FED_EX_INTL_PRIORITY_FREIGHT");

    /**
     * FEDEX Priority Overnight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_PRIORITY_OVERNIGHT = __add("FED_EX_PRIORITY_OVERNIGHT");

    /**
     * FEDEX Standard Overnight Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_STANDARD_OVERNIGHT = __add("FED_EX_STANDARD_OVERNIGHT");

    /**
     * FEDEX SmartPost Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_SMART_POST = __add("FED_EX_SMART_POST");

    /**
     * FEDEX SmartPost International Shipping
     */
    public static final ShippingMethodIdEnum FED_EX_SMART_POST_INTERNATIONAL = __add("FED_EX_SMART_POST_INTERNATIONAL");

    /**
     * This shipping type bypasses the shipping cost per unit in calculations.
     */
    public static final ShippingMethodIdEnum FIXED_SHIPPING = __add("FIXED_SHIPPING");

    /**
     * Purolator Ground Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND = __add("PUROLATOR_GROUND");

    /**
     * Purolator Ground by 9AM Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND9_AM = __add("PUROLATOR_GROUND9_AM");

    /**
     * Purolator Ground by 10:30AM Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND1030_AM = __add("PUROLATOR_GROUND1030_AM");

    /**
     * Purolator Ground by Evening Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND_EVENING = __add("PUROLATOR_GROUND_EVENING");

    /**
     * Purolator Ground Distribution Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND_DISTRIBUTION = __add("PUROLATOR_GROUND_DISTRIBUTION");

    /**
     * Purolator Express Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_9AM = __add("PUROLATOR_EXPRESS_9AM");

    /**
     * Purolator Express Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_1030AM = __add("PUROLATOR_EXPRESS_1030AM");

    /**
     * Purolator Express Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS = __add("PUROLATOR_EXPRESS");

    /**
     * Purolator Express Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_EVENING = __add("PUROLATOR_EXPRESS_EVENING");

    /**
     * Purolator Express Envelope Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_ENVELOPE_9AM = __add("PUROLATOR_EXPRESS_ENVELOPE_9AM");

    /**
     * Purolator Express Envelope Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_ENVELOPE_1030AM = __add("PUROLATOR_EXPRESS_ENVELOPE_1030AM");

    /**
     * Purolator Express Envelope Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_ENVELOPE = __add("PUROLATOR_EXPRESS_ENVELOPE");

    /**
     * Purolator Express Envelope Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_ENVELOPE_EVENING = __add("PUROLATOR_EXPRESS_ENVELOPE_EVENING");

    /**
     * Purolator Express Pack Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_PACK_9AM = __add("PUROLATOR_EXPRESS_PACK_9AM");

    /**
     * Purolator Express Pack Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_PACK_1030AM = __add("PUROLATOR_EXPRESS_PACK_1030AM");

    /**
     * Purolator Express Pack Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_PACK = __add("PUROLATOR_EXPRESS_PACK");

    /**
     * Purolator Express Pack Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_PUROLATOR_EXPRESS_PACK_EVENING = __add("PUROLATOR_PUROLATOR_EXPRESS_PACK_EVENING");

    /**
     * Purolator Express Box Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_BOX9AM = __add("PUROLATOR_EXPRESS_BOX9AM");

    /**
     * Purolator Express Box Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_BOX1030AM = __add("PUROLATOR_EXPRESS_BOX1030AM");

    /**
     * Purolator Express Box Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_BOX = __add("PUROLATOR_EXPRESS_BOX");

    /**
     * Purolator Express Box Shipping
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_BOX_EVENING = __add("PUROLATOR_EXPRESS_BOX_EVENING");

    /**
     * United States Ground
     */
    public static final ShippingMethodIdEnum PUROLATOR_GROUND_US = __add("PUROLATOR_GROUND_US");

    /**
     * United States Express
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_US = __add("PUROLATOR_EXPRESS_US");

    /**
     * United States Express by 9AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_US9AM = __add("PUROLATOR_EXPRESS_US9AM");

    /**
     * United States Express by 12:00PM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_US1200 = __add("PUROLATOR_EXPRESS_US1200");

    /**
     * United States Priority Overnight Envelope
     */
    public static final ShippingMethodIdEnum PUROLATOR_ENVELOPE_US = __add("PUROLATOR_ENVELOPE_US");

    /**
     * United States Envelope 9AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_USENVELOPE9AM = __add("PUROLATOR_EXPRESS_USENVELOPE9AM");

    /**
     * United States Envelope 10:30AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_USENVELOPE1030AM = __add("PUROLATOR_EXPRESS_USENVELOPE1030AM");

    /**
     * United States Envelope 12:00PM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_USENVELOPE1200 = __add("PUROLATOR_EXPRESS_USENVELOPE1200");

    /**
     * United States Priority Overnight Pak
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_PACK_US = __add("PUROLATOR_EXPRESS_PACK_US");

    /**
     * United States Express by 10:30AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_US1030AM = __add("PUROLATOR_EXPRESS_US1030AM");

    /**
     * International Express
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_INTERNATIONAL = __add("PUROLATOR_EXPRESS_INTERNATIONAL");

    /**
     * International Express by 9AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_INTERNATIONAL9AM = __add("PUROLATOR_EXPRESS_INTERNATIONAL9AM");

    /**
     * International Express by 10:30AM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_INTERNATIONAL1030AM = __add("PUROLATOR_EXPRESS_INTERNATIONAL1030AM");

    /**
     * International Express by 12:00PM
     */
    public static final ShippingMethodIdEnum PUROLATOR_EXPRESS_INTERNATIONAL1200 = __add("PUROLATOR_EXPRESS_INTERNATIONAL1200");

    /**
     * ROYAL_MAIL PARCEL_SERVICE Shipping
     */
    public static final ShippingMethodIdEnum ROYAL_MAIL_PARCEL_SERVICE = __add("ROYAL_MAIL_PARCEL_SERVICE");

    /**
     * ROYAL_MAIL 1ST_CLASS Shipping
     */
    public static final ShippingMethodIdEnum ROYAL_MAIL1ST_CLASS = __add("ROYAL_MAIL1ST_CLASS");

    /**
     * ROYAL_MAIL 2ND_CLASS Shipping
     */
    public static final ShippingMethodIdEnum ROYAL_MAIL2ND_CLASS = __add("ROYAL_MAIL2ND_CLASS");

    /**
     * ROYAL_MAIL AIRMAIL Shipping
     */
    public static final ShippingMethodIdEnum ROYAL_MAIL_AIRMAIL = __add("ROYAL_MAIL_AIRMAIL");

    /**
     * UPS 2nd Day Air Shipping
     */
    public static final ShippingMethodIdEnum UPS2ND_DAY_AIR = __add("UPS2ND_DAY_AIR");

    /**
     * UPS 2nd Day Air A.M. Shipping
     */
    public static final ShippingMethodIdEnum UPS2ND_DAY_AIR_AM = __add("UPS2ND_DAY_AIR_AM");

    /**
     * UPS 3 Day Select Shipping
     */
    public static final ShippingMethodIdEnum UPS3_DAY_SELECT = __add("UPS3_DAY_SELECT");

    /**
     * UPS Express Saver Shipping
     */
    public static final ShippingMethodIdEnum UPSEXPRESS_SAVER = __add("UPSEXPRESS_SAVER");

    /**
     * UPS Worldwide Saver Shipping
     */
    public static final ShippingMethodIdEnum UPSWORLDWIDE_SAVER = __add("UPSWORLDWIDE_SAVER");

    /**
     * UPS Expedited Shipping
     */
    public static final ShippingMethodIdEnum UPSEXPEDITED = __add("UPSEXPEDITED");

    /**
     * UPS Basic Shipping
     */
    public static final ShippingMethodIdEnum UPSBASIC = __add("UPSBASIC");

    /**
     * UPS Ground Shipping
     */
    public static final ShippingMethodIdEnum UPSGROUND = __add("UPSGROUND");

    /**
     * UPS Mail Innovations Shipping
     */
    public static final ShippingMethodIdEnum UPSMAIL_INNOVATIONS = __add("UPSMAIL_INNOVATIONS");

    /**
     * UPS Mail Innovations International Shipping
     */
    public static final ShippingMethodIdEnum UPSMAIL_INNOVATIONS_INTERNATIONAL = __add("UPSMAIL_INNOVATIONS_INTERNATIONAL");

    /**
     * UPS Next Day Air Shipping
     */
    public static final ShippingMethodIdEnum UPSNEXT_DAY_AIR = __add("UPSNEXT_DAY_AIR");

    /**
     * UPS Next Day Air Saver Shipping
     */
    public static final ShippingMethodIdEnum UPSNEXT_DAY_AIR_SAVER = __add("UPSNEXT_DAY_AIR_SAVER");

    /**
     * UPS Next Day Air Saver Early AM Shipping
     */
    public static final ShippingMethodIdEnum UPSNEXT_DAY_AIR_SAVER_EARLY_AM = __add("UPSNEXT_DAY_AIR_SAVER_EARLY_AM");

    /**
     * UPS Standard Shipping
     */
    public static final ShippingMethodIdEnum UPSSTANDARD = __add("UPSSTANDARD");

    /**
     * UPS SurePost Shipping
     */
    public static final ShippingMethodIdEnum UPSSURE_POST = __add("UPSSURE_POST");

    /**
     * UPS SurePost Light Shipping
     */
    public static final ShippingMethodIdEnum UPSSURE_POST_LIGHT = __add("UPSSURE_POST_LIGHT");

    /**
     * UPS SurePost Bound Printed Matter Shipping
     */
    public static final ShippingMethodIdEnum UPSSURE_POST_BOUND_PRINTED_MATTER = __add("UPSSURE_POST_BOUND_PRINTED_MATTER");

    /**
     * UPS SurePost Media Shipping
     */
    public static final ShippingMethodIdEnum UPSSURE_POST_MEDIA = __add("UPSSURE_POST_MEDIA");

    /**
     * UPS Worldwide Expedited Shipping
     */
    public static final ShippingMethodIdEnum UPSWORLDWIDE_EXPEDITED = __add("UPSWORLDWIDE_EXPEDITED");

    /**
     * UPS Worldwide Express Shipping
     */
    public static final ShippingMethodIdEnum UPSWORLDWIDE_EXPRESS = __add("UPSWORLDWIDE_EXPRESS");

    /**
     * UPS Worldwide Express Plus Shipping
     */
    public static final ShippingMethodIdEnum UPSWORLDWIDE_EXPRESS_PLUS = __add("UPSWORLDWIDE_EXPRESS_PLUS");

    /**
     * USPS Air Mail / Parcel Post Shipping
     */
    public static final ShippingMethodIdEnum USPSAIR_MAIL_PARCEL_POST = __add("USPSAIR_MAIL_PARCEL_POST");

    /**
     * USPS Bound Printed Matter Shipping
     */
    public static final ShippingMethodIdEnum USPSBOUND_PRINTED_MATTER = __add("USPSBOUND_PRINTED_MATTER");

    /**
     * USPS Express Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSEXPRESS_MAIL = __add("USPSEXPRESS_MAIL");

    /**
     * USPS First Class Shipping
     */
    public static final ShippingMethodIdEnum USPSFIRST_CLASS = __add("USPSFIRST_CLASS");

    /**
     * USPS Global Express Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSGLOBAL_EXPRESS_MAIL = __add("USPSGLOBAL_EXPRESS_MAIL");

    /**
     * USPS Global Priority Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSGLOBAL_PRIORITY_MAIL = __add("USPSGLOBAL_PRIORITY_MAIL");

    /**
     * USPS Library Materials Shipping
     */
    public static final ShippingMethodIdEnum USPSLIBRARYMATERIALS = __add("USPSLIBRARYMATERIALS");

    /**
     * USPS Media Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSMEDIA_MAIL = __add("USPSMEDIA_MAIL");

    /**
     * USPS Priority Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSPRIORITY_MAIL = __add("USPSPRIORITY_MAIL");

    /**
     * USPS International First Class Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSFIRST_CLASS_INTERNATIONAL = __add("USPSFIRST_CLASS_INTERNATIONAL");

    /**
     * USPS International Express Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSEXPRESS_MAIL_INTERNATIONAL = __add("USPSEXPRESS_MAIL_INTERNATIONAL");

    /**
     * USPS International Priority Mail Shipping
     */
    public static final ShippingMethodIdEnum USPSPRIORITY_MAIL_INTERNATIONAL = __add("USPSPRIORITY_MAIL_INTERNATIONAL");

    /**
     * USPS Global Express Guaranteed
     */
    public static final ShippingMethodIdEnum USPSGLOBAL_EXPRESS_GUARANTEED = __add("USPSGLOBAL_EXPRESS_GUARANTEED");

    /**
     * Yellow Shipping
     */
    public static final ShippingMethodIdEnum YELLOW_FREIGHT = __add("YELLOW_FREIGHT");

    /**
     * Custom Shipping Type #1
     */
    public static final ShippingMethodIdEnum CUSTOM1 = __add("CUSTOM1");

    /**
     * Custom Shipping Type #2
     */
    public static final ShippingMethodIdEnum CUSTOM2 = __add("CUSTOM2");

    /**
     * Custom Shipping Type #3
     */
    public static final ShippingMethodIdEnum CUSTOM3 = __add("CUSTOM3");

    /**
     * Custom Shipping Type #4
     */
    public static final ShippingMethodIdEnum CUSTOM4 = __add("CUSTOM4");

    /**
     * Custom Shipping Type #5
     */
    public static final ShippingMethodIdEnum CUSTOM5 = __add("CUSTOM5");

    /**
     * Custom Shipping Type #6
     */
    public static final ShippingMethodIdEnum CUSTOM6 = __add("CUSTOM6");

    /**
     * Custom Shipping Type #7
     */
    public static final ShippingMethodIdEnum CUSTOM7 = __add("CUSTOM7");

    /**
     * Custom Shipping Type #8
     */
    public static final ShippingMethodIdEnum CUSTOM8 = __add("CUSTOM8");

    /**
     * Custom Shipping Type #9
     */
    public static final ShippingMethodIdEnum CUSTOM9 = __add("CUSTOM9");

    /**
     * Custom Shipping Type #10
     */
    public static final ShippingMethodIdEnum CUSTOM10 = __add("CUSTOM10");

    /**
     * Holds the name passed to __add, which is also this instance's key in map. It is final and
     * set once in the constructor.
     */
    private final String value;

    // OM-only constructor
    private ShippingMethodIdEnum(String _name) {
        // There is no validation here. The only caller is __add, which always passes a non-null
        // string literal.
        this.value = _name;
    }

    /**
     * toString is the inverse of __valueOf: for every constant c, __valueOf(c.toString()) returns
     * c itself. Changing the returned text would break that round trip for any caller that stores
     * the string and looks it up again.
     */
    @Override
    public String toString() {
        // Returns the registered name, for example "NEXT_DAY" for NEXT_DAY, and never the
        // descriptive text in the field comments.
        return this.value;
    }
}
