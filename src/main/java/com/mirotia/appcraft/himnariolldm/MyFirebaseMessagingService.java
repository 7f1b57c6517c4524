/*
 * Subclasses FirebaseMessagingService without overriding anything, keeping all inherited
 * behaviour.
 */
package com.mirotia.appcraft.himnariolldm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
}
