/*
 * Interface that adds no members to the Play services Api.Client contract.
 */
package unnamed;

public interface ClientConnectionCallbacks extends com.google.android.gms.common.api.Api.Client {
}
