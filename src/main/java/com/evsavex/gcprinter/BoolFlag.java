/*
 * Mutable boolean holder that starts false and is reached through a getter and setter.
 */
package com.evsavex.gcprinter;

class BoolFlag {

    public BoolFlag() {
        setEnabled(false);
    }

    private boolean enabled = false;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean v) {
        enabled = v;
    }
}
