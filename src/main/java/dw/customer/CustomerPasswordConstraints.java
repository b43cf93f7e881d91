/*
 * Reads the current site's customer password rules from the customer security preferences and
 * exposes them to scripts as static getters. Each getter builds a new accessor through
 * getConstraintAccessor, which finds the customer list for the site domain and pairs its domain
 * with the preference manager. The values therefore reflect the preferences at the time of each
 * call, not a copy held by this class.
 */
package dw.customer;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.component.foundation.customer.CustomerSecurityPreferencesAccessor;
import com.dralelor.component.foundation.customer.list.CustomerList;
import com.dralelor.component.foundation.customer.list.CustomerListMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

public class CustomerPasswordConstraints extends API
{
	/**
	 * Shared bean references that every getter reaches through getConstraintAccessor.
	 */
	private static final BeanRef<CustomerListMgr> customerListMgr = new BeanRef<>( CustomerListMgr.class );
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<>( DomainProvider.class );
	private static final BeanRef<PreferenceMgr> preferenceMgr = new BeanRef<>( PreferenceMgr.class );

	protected CustomerPasswordConstraints()
	{
	}

	private static CustomerSecurityPreferencesAccessor getConstraintAccessor()
	{
		// When the site has no customer list, the accessor is built with a null domain instead of
		// failing here.
		CustomerList customerList = customerListMgr.get().getSiteCustomerList( domainProvider.get().getSiteDomain() );
		return new CustomerSecurityPreferencesAccessor( customerList == null ? null : customerList.getCustomerListDomain(),
						preferenceMgr.get() );
	}

	public static boolean isForceLetters()
	{
		return getConstraintAccessor().getPasswordMustContainAlpha();
	}

	public static boolean isForceNumbers()
	{
		return getConstraintAccessor().getPasswordMustContainNumericCharacter();
	}

	public static boolean isForceMixedCase()
	{
		return getConstraintAccessor().getPasswordMustContainMixedCase();
	}

	public static int getMinLength()
	{
		return getConstraintAccessor().getMinPasswordLength();
	}

	public static int getMinSpecialChars()
	{
		return getConstraintAccessor().getMinPasswordSpecialChars();
	}
}
