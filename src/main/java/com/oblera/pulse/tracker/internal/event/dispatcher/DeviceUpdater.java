/*
 * Replaces placeholder values inside an event's device object with values taken from an Identity.
 * update skips events with no device entry and any device that is not a JsonObject, then handles
 * jweIds and after that environmentId. The environment id is written in the organization-scoped
 * form from ObleraUtils.formatEnvironmentId. Two formatted placeholders, built in the constructor
 * for an empty id and for the text "null", count as unset just like "0", an empty string or JSON
 * null. Any other value is left as it is.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

/**
 * Updates event `device` attribute.
 */
class DeviceUpdater {
  // Placeholder id values that get replaced.
  private static final JsonElement ZERO_VALUE = new JsonPrimitive("0");

  private static final JsonElement EMPTY_VALUE = new JsonPrimitive("");

  private static final String DEVICE_ATTR = "device";

  private static final String JWE_IDS_ATTR = "jweIds";

  private static final String ENVIRONMENT_ID_ATTR = "environmentId";

  @NonNull
  private final String organization;

  /**
   * Formatted form of an empty environment id under this organization; a stored value equal to it
   * counts as unset.
   */
  @NonNull
  private final JsonPrimitive placeholderEnvironmentId;

  /**
   * Formatted form of the literal text "null" under this organization, treated as unset as well.
   */
  @NonNull
  private final JsonPrimitive placeholderNullEnvironmentId;

  /**
   * Both placeholders are built once here from the organization, which is also kept for formatting
   * new ids.
   */
  public DeviceUpdater(@NonNull PulseEnvironment pulseEnvironment) {
    organization = pulseEnvironment.getOrganization();
    placeholderEnvironmentId =
      new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, ""));
    placeholderNullEnvironmentId =
      new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, "null"));
  }

  public void update(@NonNull JsonObject event, @NonNull Identity identity) {
    // Don't try to update device attribute when event has no `device` entry
    // or equals to `null`.
    if (!event.has(DEVICE_ATTR)) {
      return;
    }

    JsonElement element = event.get(DEVICE_ATTR);
    // A device that is a primitive or an array falls through both branches and is left untouched.
    if (element instanceof JsonNull) {
      return;
    } else if (element instanceof JsonObject) {
      JsonObject device = element.getAsJsonObject();

      updateJweToken(device, identity);
      updateEnvironmentId(device, identity);
    }
  }

  private void updateEnvironmentId(@NonNull JsonObject device, @NonNull Identity identity) {
    if (!device.has(ENVIRONMENT_ID_ATTR)) {
      return;
    }

    JsonElement environmentId = device.get(ENVIRONMENT_ID_ATTR);
    // Equality is on JSON values, so the string "0", the empty string and a JSON null all count as
    // unset.
    if (ZERO_VALUE.equals(environmentId)
        || EMPTY_VALUE.equals(environmentId)
        || environmentId instanceof JsonNull) {
      // Overwrite 0 or empty ids with known identity device environment id.
      AssertionUtils.assertNotNull("Identity.environmentId is null when updating device field.",
          identity.environmentId);
      setEnvironmentId(device, identity.environmentId);
    } else if (placeholderEnvironmentId.equals(environmentId)
        || placeholderNullEnvironmentId.equals(environmentId)) {
      // Overwrite formatted ids with an empty or "null" environment id as well.
      AssertionUtils.assertNotNull("Identity.environmentId is null when updating device field.",
          identity.environmentId);
      setEnvironmentId(device, identity.environmentId);
    }
  }

  private void setEnvironmentId(@NonNull JsonObject device, @NonNull String environmentId) {
    // addProperty overwrites the existing entry with the organization-formatted id.
    device.addProperty(ENVIRONMENT_ID_ATTR,
        ObleraUtils.formatEnvironmentId(organization, environmentId));
  }

  private void updateJweToken(@NonNull JsonObject device, @NonNull Identity identity) {
    if (!device.has(JWE_IDS_ATTR)) {
      return;
    }

    JsonElement jweIds = device.get(JWE_IDS_ATTR);
    // Same placeholder rule as the environment id, but the token is stored unchanged, with no
    // organization formatting.
    if (ZERO_VALUE.equals(jweIds)
        || EMPTY_VALUE.equals(jweIds)
        || jweIds instanceof JsonNull) {
      // Overwrite 0 or empty ids with known identity JWE token.
      AssertionUtils.assertNotNull("Identity.jweToken is null when updating device field.",
          identity.jweToken);
      setJweToken(device, identity.jweToken);
    }
  }

  private void setJweToken(@NonNull JsonObject device, @NonNull String jweToken) {
    device.addProperty(JWE_IDS_ATTR, jweToken);
  }
}
