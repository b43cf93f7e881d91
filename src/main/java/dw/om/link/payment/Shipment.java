package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AddressLP;
import com.dralelor.api.om.link.payment.ShipmentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A data transfer object containing shipment information for an order
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Shipment")
public class Shipment extends Adapter2<ShipmentLP, Shipment.Factory> {
    /**
     * Holds the Address and Decimal factories that the getters below use to wrap the nested record
     * values.
     */
    public static class Factory extends SimpleAdapterFactory<Shipment, ShipmentLP> {
        @Autowired
        private Address.Factory addressFactory;                    Address.Factory __AddressFactory() { return addressFactory; }
        @Autowired
        private Decimal.Factory decimalFactory;                    Decimal.Factory __DecimalFactory() { return decimalFactory; }

        @Override
        public Shipment ctor(ShipmentLP iobj) {
            return new Shipment(this, iobj);
        }
    }

    private Shipment(Factory f, ShipmentLP impl) {
        super(f, impl);
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public Shipment() {
        // Starts from a new, empty ShipmentLP record, so every property reads as unset until its
        // setter runs.
        super(factoryRef.get(), Records.newRecord(ShipmentLP.class));
    }

    /**
     * An instance of the Address Class containing the shipment address information
     */
    public Address getAddress() {
        // The stored AddressLP is wrapped again through the Address factory on each call; no
        // wrapper is cached.
        return factoryRef.get().__AddressFactory().wrap(__impl().getAddress());
    }

    /**
     * Set the value for the address property
     */
    public void setAddress(Address address) {
        // Stores only the underlying AddressLP of the given wrapper; null clears the address.
        final AddressLP _item_ = (address == null) ? null : address.__impl();
        __impl().setAddress(_item_);
    }

    /**
     * The first name of the ship to person
     */
    public String getFirstName() {
        return __impl().getFirstName();
    }

    /**
     * Set the value for the first_name property
     */
    public void setFirstName(String first_name) {
        __impl().setFirstName(first_name);
    }

    /**
     * The last name of the ship to person
     */
    public String getLastName() {
        return __impl().getLastName();
    }

    /**
     * Set the value for the last_name property
     */
    public void setLastName(String last_name) {
        __impl().setLastName(last_name);
    }

    /**
     * The shipment identifier
     */
    public String getShipmentId() {
        return __impl().getShipmentId();
    }

    /**
     * Set the value for the shipment_id property
     */
    public void setShipmentId(String shipment_id) {
        __impl().setShipmentId(shipment_id);
    }

    /**
     * The shipment subtotal
     */
    public Decimal getShipmentSubtotal() {
        // The record holds amounts as BigDecimal and they are exposed as Decimal wrappers.
        // Subtotal, tax and total are stored independently and nothing here keeps them consistent:
        // setting subtotal 10.00 and tax 0.80 leaves total at whatever was set on its own.
        return factoryRef.get().__DecimalFactory().wrap(__impl().getShipmentSubtotal());
    }

    /**
     * Set the value for the shipment_subtotal property
     */
    public void setShipmentSubtotal(Decimal shipment_subtotal) {
        // Null clears the subtotal; otherwise the BigDecimal underneath the Decimal is stored. The
        // tax and total setters work the same way.
        final BigDecimal _item_ = (shipment_subtotal == null) ? null : shipment_subtotal.__impl();
        __impl().setShipmentSubtotal(_item_);
    }

    /**
     * The tax for the shipment
     */
    public Decimal getShipmentTax() {
        return factoryRef.get().__DecimalFactory().wrap(__impl().getShipmentTax());
    }

    /**
     * Set the value for the shipment_tax property
     */
    public void setShipmentTax(Decimal shipment_tax) {
        final BigDecimal _item_ = (shipment_tax == null) ? null : shipment_tax.__impl();
        __impl().setShipmentTax(_item_);
    }

    /**
     * The total for the shipment
     */
    public Decimal getShipmentTotal() {
        return factoryRef.get().__DecimalFactory().wrap(__impl().getShipmentTotal());
    }

    /**
     * Set the value for the shipment_total property
     */
    public void setShipmentTotal(Decimal shipment_total) {
        final BigDecimal _item_ = (shipment_total == null) ? null : shipment_total.__impl();
        __impl().setShipmentTotal(_item_);
    }

}
