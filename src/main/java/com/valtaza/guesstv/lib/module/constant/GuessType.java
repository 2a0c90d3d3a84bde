package com.valtaza.guesstv.lib.module.constant;

/**
 * What is guessed: a TV series or an actor.
 */
public enum GuessType {
    TV,
    ACTOR
}
