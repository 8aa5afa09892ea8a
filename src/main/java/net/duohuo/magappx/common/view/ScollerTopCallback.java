/*
 * A single-method callback, scollToTop, for an implementer to act on.
 */
package net.duohuo.magappx.common.view;

public interface ScollerTopCallback {
    void scollToTop();
}
