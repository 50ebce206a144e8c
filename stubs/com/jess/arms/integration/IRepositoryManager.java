// Stand-in for MVPArms (com.jess.arms): the data-access entry point the models receive.
package com.jess.arms.integration;

/** Nothing in the app calls into it; models only receive and keep it. */
public interface IRepositoryManager {
}
