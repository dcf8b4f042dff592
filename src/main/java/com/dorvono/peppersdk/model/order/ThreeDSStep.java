package com.dorvono.peppersdk.model.order;

/**
 * One completed step of a 3-D Secure flow (device data collection or a verification), sent with
 * the next payment attempt through ThreeDSData.
 */
public interface ThreeDSStep {
}
