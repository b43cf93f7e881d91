package dw.campaign;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.component.transaction.abtest.ABTestParticipationMgrImpl;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Collection;

/**
 * Gives access to the A/B test participation of the current session.
 */
public class ABTestMgr extends API
{
	@Deprecated
	public ABTestMgr()
	{
	}

	private static BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);
	private static BeanRef<ABTestParticipationMgrImpl> abTestParticipationMgr = new BeanRef<ABTestParticipationMgrImpl>(ABTestParticipationMgrImpl.class);
    private static BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);
	
	/**
	 * 
	 * @param testID	String : The test id. 
	 * @param segmentID	String : The segment ID.
	 * @return Boolean true if session is participating in the test segment, false otherwise.
	 */
	public static boolean isParticipant(String testID, String segmentID)
	{
		// Both IDs are checked before the session is read, so a null ID fails with
		// NullArgumentException before the participation manager is called.
		NullArgumentException.assertArgs("ABTestMgr.isParticipant", new Object[] { testID, segmentID });
		ABTestParticipationMgrImpl mgr = abTestParticipationMgr.get();
		// The session comes from the current request, so this can only be called while a request
		// is active.
		return mgr.isParticipant(Request.getCurrent().getSession(), testID, segmentID);
	}

	/**
	 * Returns the A/B test segments the current session is assigned to for the current site.
	 * @return Collection of the assigned test segments.
	 */
	public static Collection getAssignedTestSegments()
	{
		ABTestParticipationMgrImpl mgr = abTestParticipationMgr.get();
		// Only segments for the current site domain are returned. Like isParticipant, this needs
		// an active request for its session.
		return collectionFactory.get().wrap(mgr.getABTestGroups(Request.getCurrent().getSession(), domainProvider.get().getSiteDomain()));
	}
}
