package com.valtaza.guesstv.lib.module.bean;

/**
 * A pass of the TV or actor guessing, numbered from 1 by id.
 */
public class TvActorBean {
    public int id;

    public TvActorBean(int id) {
        this.id = id;
    }
}
