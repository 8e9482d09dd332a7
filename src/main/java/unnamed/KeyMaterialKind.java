/*
 * Two kinds of key material: SYMMETRIC and REMOTE.
 */
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC,
    REMOTE
}
