/*
 * Abstract subclass of SmsRetrieverResultCallbackStub that declares no members of its own.
 */
package unnamed;

public abstract class SpecializedBase extends SmsRetrieverResultCallbackStub {
}
