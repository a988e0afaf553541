package unnamed;

/**
 * Whether the user holds any entitlement, lifetime or subscription.
 */
public class PurchaseState {
    public static boolean isPurchased() {
        return ChatQuotaManager.isPremiumUser() || ChatQuotaManager.isMembershipActive();
    }
}
