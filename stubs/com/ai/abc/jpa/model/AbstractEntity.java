package com.ai.abc.jpa.model;

/**
 * Stand-in for the framework's base type of all entities, which is not to be had here. No file
 * calls a member of it, so it holds none.
 */
public abstract class AbstractEntity {
}
