/*
 * Client-side handle for a trustee that holds nothing but a long id. Each query fetches the access
 * service's remoter aggregate and current access context, then forwards to its trusteeRemoter,
 * passing this handle when the query concerns one trustee. Name spaces are byte codes, and the
 * nested exceptions carry the name or code that could not be handled. Equality and hashing depend
 * on the id alone, so two handles for the same id are interchangeable. Subclasses such as
 * IWTrusteeGroup reuse the package-private id constructor.
 */
package com.melvaza.api.access;

import com.melvaza.api.service.IWVarScopeMixinRemoter;

public abstract class IWTrustee
	extends IWPolicedVarScopeServiceManagedObject
	implements com.melvaza.api.service.IWVarScopeMixin, IWPolicedMixin
{

	// Trustee context options...
	public static final int oNone = 0;
        /**
         * oName and doName both equal 1; they are told apart only by which call receives the int
         * options value.
         */
        public static final int oName = 1;	

	// Trustee-domain context options...
	public static final int doNone = 0;
	public static final int doName = 1;

	/*
         * This specifies a trustee (or trustee domain) name space.
	 */
	public final static byte nsNone        = 0;
	/**
	 * Byte codes passed as the nameSpace argument of getName and the lookups; nsNone is 0.
	 */
	public final static byte nsMelvaza  = 1;
	public final static byte nsUnix        = 2;
	public final static byte nsWindows     = 3;

	public static class UnknownNameException
		extends com.melvaza.api.utility.IWUnknownException {

		protected String name;
			
		/**
		 * The int argument is ignored; the message quotes the name, so abc gives: Unknown trustee
		 * name: "abc".
		 */
		public UnknownNameException(int $unused, String name) {
			super("Unknown trustee name: \"" + name + "\".");
			this.name = name;
		}
		
		public String getName() {
			return name;
		}
	}
	
	public static class UnsupportedNameSpaceException
		extends com.melvaza.api.utility.IWUnsupportedException {

		protected byte nameSpace;
		
		/**
		 * Keeps the rejected byte code so callers can report which name space was refused.
		 */
		public UnsupportedNameSpaceException(byte nameSpace) {
			super("Unsupported name space.");
			this.nameSpace = nameSpace;
		}

		public byte getNameSpace() {
			return nameSpace;
		}
	}
	
	public static class UnknownNameSpaceNameException
		extends com.melvaza.api.utility.IWUnknownVirtualTypeValueNameException {

		/**
		 * The int argument is ignored, and the type label "IWTrustee.NameSpace" is passed to the
		 * superclass alongside the unknown name.
		 */
		public  UnknownNameSpaceNameException(int $unused, String nameSpaceName) {
			super(nameSpaceName, "IWTrustee.NameSpace");
		}
	}
	
	/**
	 * Being a RuntimeException, it can be thrown without appearing in any throws clause.
	 */
	public static class NoNameInNameSpaceException
		extends RuntimeException {

		protected IWTrustee trustee;
		protected byte nameSpace;
		
		public NoNameInNameSpaceException(IWTrustee trustee, byte nameSpace) {
			super("No name for trustee in name space.");
			this.trustee = trustee;
			this.nameSpace = nameSpace;
		}

		public IWTrustee getTrustee() {
			return trustee;
		}
		
		public byte getNameSpace() {
			return nameSpace;
		}		
	}
	
	/**
	 * Serializable because selectors are sent as arguments of remote calls such as
	 * getContainingGroupCollection.
	 */
	public interface Selector
		extends com.melvaza.api.utility.IWSelector, java.io.Serializable {
	}
	
	/**
	 * Each static helper reads the access context at call time, so a later change to the service's
	 * context affects the next call.
	 */
	public static Object getSupportedTrusteeNameSpaceCollection(IWAccessService accessService)
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeRemoter.getSupportedTrusteeNameSpaceCollection(
				accessService.getAccessContext());
	}
	
	public static byte getRecommendedTrusteeNameSpace(IWAccessService accessService) 
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeRemoter.getRecommendedTrusteeNameSpace(
				accessService.getAccessContext());
	}
	
	public static Object getAllDomainCollection(IWAccessService accessService) 
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeRemoter.getAllDomainCollection(
				accessService.getAccessContext());				
	}

	/** The options argument is ignored. */
	public static Object getAllDomainCollection(IWAccessService accessService, int $unused)
		throws java.rmi.RemoteException {
			// Delegates directly, so every options value returns the same collection.
			return getAllDomainCollection(accessService);
	}

	public static IWTrustee lookupBySpecialName(IWAccessService accessService, String specialName)
		throws  java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeRemoter.lookupBySpecialName(
				accessService.getAccessContext(), specialName);
	}

	public String getName(IWAccessService accessService, byte nameSpace)
		throws java.rmi.RemoteException {
			// Passing this sends the handle, and with it its id, to the remote side to identify
			// the trustee.
			return accessService.getRemoterAggregate().trusteeRemoter.getName(
				accessService.getAccessContext(), this, nameSpace);
	}
        
	public String getName(IWAccessService accessService)
		throws java.rmi.RemoteException {
			// The context is read once so that the same object supplies both the call's context
			// and its default trusteeNameSpace.
			IWAccessService.Context context = accessService.getAccessContext();
			return accessService.getRemoterAggregate().trusteeRemoter.getName(
				context, this, context.trusteeNameSpace);
	}

	public Object getContainingGroupCollection(
			IWAccessService accessService, Selector selector, int options)
		throws java.rmi.RemoteException {
			return accessService.getRemoterAggregate().trusteeRemoter.getContainingGroupCollection(
				accessService.getAccessContext(), this, selector, options);
	}
	
	/**
	 * Package-private, so only classes in this package can create handles for a given id.
	 */
	IWTrustee(long id) {
			super();
			this.id = id;
	}

	protected IWVarScopeMixinRemoter getVarScopeMixinRemoter(com.melvaza.api.service.IWService service) {
		// Casts the service to IWAccessService; a service of another type fails with
		// ClassCastException.
		return ((IWAccessService)service).getRemoterAggregate().varScopeMixinRemoterForServiceManagedObject;
	}

	protected IWPolicedMixinRemoter getPolicedMixinRemoter(com.melvaza.api.service.IWService service) {
		return ((IWAccessService)service).getRemoterAggregate().policedMixinRemoterForVarScopeServiceManagedObject;
	}

	public boolean equals(Object object) {
		// Only the id is compared, so handles of different IWTrustee subclasses with the same id
		// count as equal.
		return (object instanceof IWTrustee) && (id == (((IWTrustee)object).id));
	}

	public int hashCode() {
		// Keeps only the low 32 bits, so ids 1 and 4294967297 both hash to 1; this stays
		// consistent with equals because equal ids hash alike.
		return (int)id;
	}

	protected long id;
}
