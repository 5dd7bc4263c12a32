/*
 * Three status values a user can hold: ANSWERED, IGNORED, NOT_ANSWERED.
 */
package lu.belviria.telecom.mypost.model.network.response.userclub;

public enum UserStatus {
  ANSWERED,
  IGNORED,
  NOT_ANSWERED
}
