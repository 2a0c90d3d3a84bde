package com.valtaza.guesstv.lib.module.bean;

/**
 * An answer slot and the option chosen for it, null while it is empty.
 */
public class GuessSelOption {
    public GuessOption option;
}
