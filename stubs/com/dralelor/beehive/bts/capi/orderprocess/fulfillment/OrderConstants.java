/*
 * Stand-in for the platform's order constants: the states of orders, their export and of
 * shipments, each with its stored code.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

public final class OrderConstants
{
    private OrderConstants()
    {
    }

    public enum OrderStatus
    {
        CREATED(0), NEW(3), OPEN(4), COMPLETED(5), CANCELLED(6), REPLACED(7), FAILED(8);

        private final int status;

        OrderStatus(int status)
        {
            this.status = status;
        }

        public int getStatus()
        {
            return status;
        }
    }

    public enum ExportStatus
    {
        NOTEXPORTED(0), EXPORTED(1), READY(2), FAILED(3);

        private final int status;

        ExportStatus(int status)
        {
            this.status = status;
        }

        public int getStatus()
        {
            return status;
        }
    }

    public enum ShipmentStatus
    {
        NOT_SHIPPED(0), SHIPPED(2);

        private final int status;

        ShipmentStatus(int status)
        {
            this.status = status;
        }

        public int getStatus()
        {
            return status;
        }
    }
}
