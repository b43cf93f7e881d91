package dw.order;

import dw.object.Note;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The basket of a storefront customer: the line item container that an order is created from.
 */
public class Basket extends LineItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.basket.Basket, Basket.Factory>
{
    /**
     * Spring builds this factory. Its injected note factory is what __addNote hands to Note.add.
     */
    public static class Factory extends LineItemCtnr.AbstractFactory<Basket, com.dralelor.beehive.bts.capi.orderprocess.basket.Basket>
    {
        @Autowired
        private Note.Factory noteFactory;

        @Override
        public Basket ctor(com.dralelor.beehive.bts.capi.orderprocess.basket.Basket iobj)
        {
            return new Basket(this, iobj);
        }
    }

    /**
     * Private: baskets come only from Factory.ctor.
     */
    private Basket(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.basket.Basket iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return whether an agent created the basket for the customer
     */
    public boolean isAgentBasket()
    {
        return impl.isAgentBasket();
    }

    @Override
    protected Note __addNote(String subject, String text)
    {
        // The note is added to the underlying basket, not kept on this wrapper.
        return Note.add(factory.noteFactory, impl, subject, text);
    }

    @Override
    protected dw.util.List<?, ?> __getNotes()
    {
        // The cast to dw.util.List fails if the list factory wraps the notes as another type.
        return (dw.util.List<?, ?>) factory.getListFactory().wrap(impl.getNotes());
    }
}
