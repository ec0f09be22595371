/*
 * Declares a public interface with no members.
 */
package NorleTo.Hindi.KeyBoard;

public interface IHindiKBHelperDraw {
}
