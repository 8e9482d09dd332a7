/*
 * Bundles many unrelated callback roles into one class. Its integer tag chooses the behaviour of
 * the methods that switch on it: release, get, serializeKey, serializeParams and createPrimitive.
 * The remaining methods ignore the tag, so every instance answers them the same way. Those roles
 * run from handling an attestation message sent by script, to logging ad signals, to turning an ad
 * request and response into JSON. The key and parameter serializers build nested proto messages
 * bottom-up through builders, then pair the serialized bytes with a type URL and an output prefix
 * kind; the key serializers also add a key-material kind and an id requirement.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleAdapter implements InstanceSupplier, JsonMapper, ObjectReleaser, Initializable, EventSink, ModuleVersions, JsMessageListener, BinderAdapter, ValueTransformer, PrimitiveFunction, KeySerializationFunction, ParamsSerializationFunction {
	/**
	 * Set once at construction and read only by the switching methods. A tag that matches no case
	 * in a method takes that method's default branch, for example tag 25 in serializeKey
	 * serializes an AES-EAX key and tag 0 in release calls dispose.
	 */
	public final int tag;

	/**
	 * Shared instances, one per listed tag; each holds only its tag, so reusing a constant carries
	 * no per-call state between callers.
	 */
	public final static MultiRoleAdapter TAG_0 = new MultiRoleAdapter(0);
	public final static MultiRoleAdapter TAG_1 = new MultiRoleAdapter(1);
	public final static MultiRoleAdapter TAG_4 = new MultiRoleAdapter(4);
	public final static MultiRoleAdapter TAG_5 = new MultiRoleAdapter(5);
	public final static MultiRoleAdapter TAG_7 = new MultiRoleAdapter(7);
	public final static MultiRoleAdapter TAG_8 = new MultiRoleAdapter(8);
	public final static MultiRoleAdapter TAG_9 = new MultiRoleAdapter(9);
	public final static MultiRoleAdapter TAG_12 = new MultiRoleAdapter(12);
	public final static MultiRoleAdapter TAG_17 = new MultiRoleAdapter(17);
	public final static MultiRoleAdapter TAG_18 = new MultiRoleAdapter(18);
	public final static MultiRoleAdapter TAG_19 = new MultiRoleAdapter(19);
	public final static MultiRoleAdapter TAG_20 = new MultiRoleAdapter(20);
	public final static MultiRoleAdapter TAG_21 = new MultiRoleAdapter(21);
	public final static MultiRoleAdapter TAG_22 = new MultiRoleAdapter(22);
	public final static MultiRoleAdapter TAG_23 = new MultiRoleAdapter(23);
	public final static MultiRoleAdapter TAG_24 = new MultiRoleAdapter(24);
	public final static MultiRoleAdapter TAG_25 = new MultiRoleAdapter(25);
	public final static MultiRoleAdapter TAG_26 = new MultiRoleAdapter(26);
	public final static MultiRoleAdapter TAG_27 = new MultiRoleAdapter(27);
	public final static MultiRoleAdapter TAG_28 = new MultiRoleAdapter(28);
	public final static MultiRoleAdapter TAG_29 = new MultiRoleAdapter(29);

	public MultiRoleAdapter(int tag) {
		this.tag = tag;
	}

	/**
	 * Returned for every tag; it is the listener name paired with the execute handler below.
	 */
	@Override
	public String getName() {
		return "omidJsAttestationListener";
	}

	/**
	 * Acts only on the "attest" script name and ignores all others. A missing mechanism, version
	 * or attestationArgs makes getString or getJSONObject throw JSONException, which the outer
	 * catch logs instead of propagating, so a malformed message never reaches the caller.
	 */
	@Override
	public void execute(JSONObject data, String scriptName) {
		if ("attest".equals(scriptName)) {
			try {
				String mechanism = data.getString("mechanism");
				String version = data.getString("version");
				JSONObject attestationArgs = data.getJSONObject("attestationArgs");
				HashMap<String, String> attestationMap;
				try {
					attestationMap = new HashMap<>();
					Iterator<String> keys = attestationArgs.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						// For args {"a":"x","b":1,"c":{}} only a=x survives the check below;
						// numbers, booleans and nested objects are dropped.
						Object value = attestationArgs.get(key);
						// Only string values are forwarded
						if (value instanceof String) {
							attestationMap.put(key, (String) value);
						}
					}
				} catch (Exception e) {
					// This wrapping exception is still inside the outer try, so it is logged by
					// the outer catch rather than thrown to the caller.
					throw new RuntimeException("Failed to parse JSON to Map", e);
				}

				// Written after the loop, so it overwrites any "version" entry that came from
				// attestationArgs.
				attestationMap.put("version", version);  // Include version

				// Passes the application context, not the stored context itself, plus the
				// mechanism and the merged string map to startAttestation.
				BaseKey.startAttestation(AppContextHolder.INSTANCE.context.getApplicationContext(), mechanism, new AttestationRequest(attestationMap));
			} catch (Exception e) {
				ErrorLogger.logError("Error processing attestation request", e);
			}
		}
	}

	/**
	 * Logs the object as JSON indented two spaces per level and returns the very same object
	 * unchanged; anything other than a JSONObject fails the cast with ClassCastException.
	 */
	@Override
	public Object getJsonString(Object result) throws JSONException {
		JSONObject data = (JSONObject) result;
		DebugLogger.log("Ad request signals:");
		DebugLogger.log(data.toString(2));
		return data;
	}

	/**
	 * Answers from the local version lookup; the overload below asks the remote lookup instead and
	 * passes defaultValue through unchanged.
	 */
	@Override
	public int checkAvailability(Context context, String packageName) {
		return ModuleVersionLookup.getLocalVersion(context, packageName);
	}

	@Override
	public int checkAvailabilityOrDefault(Context context, String packageName, boolean defaultValue) {
		return ModuleVersionLookup.getRemoteVersion(context, packageName, defaultValue);
	}

	/**
	 * A null binder yields null. When the binder's implementation lives in this process,
	 * queryLocalInterface returns it and it is used directly if it is an HpoaService; otherwise,
	 * including every cross-process binder, calls go through a GenericBinderProxy bound to the
	 * same interface descriptor.
	 */
	@Override
	public Object asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
		return localInterface instanceof HpoaService ? (HpoaService) localInterface : new GenericBinderProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHpoaService", 2);
	}

	@Override
	public void onActivityResumed(EventInfo eventInfo) {
		// No implementation
	}

	@Override
	public void initialize() {
		// No implementation
	}

	/**
	 * Builds a fresh map on each call, so a caller changing the result does not affect later
	 * calls; it holds one entry, from the MobileAds class name to a new MobileAdsAdapter.
	 */
	@Override
	public Map getAdapterClasses() {
		HashMap adapterClasses = new HashMap();
		adapterClasses.put("com.google.android.gms.ads.MobileAds", new MobileAdsAdapter());
		return adapterClasses;
	}

	/**
	 * The tag picks the operation applied to target: 8 destroys a HostView, 7 releases a
	 * ResourceHolder, 5 stops and 4 starts a Controllable, and every other tag disposes a
	 * Disposable. A target of the wrong type for the tag fails with ClassCastException.
	 */
	@Override
	public void release(Object target) {
		switch (this.tag) {
			case 8:
				((HostView) target).destroy();
				break;
			case 7:
				((ResourceHolder) target).release();
				break;
			case 5:
				((Controllable) target).stop();
				break;
			case 4:
				((Controllable) target).start();
				break;
			default:
				((Disposable) target).dispose();
		}
	}

	/**
	 * Tag 12 returns the boxed Integer -1. Every other tag starts a new background HandlerThread
	 * on each call and returns a Handler on its looper, so each call adds a thread that keeps
	 * looping until it is quit.
	 */
	@Override
	public Object get() {
		switch (this.tag) {
			case 12:
				return -1;
			default:
				HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", android.os.Process.THREAD_PRIORITY_BACKGROUND);
				// Must come before getLooper, which waits for a started thread to prepare its
				// looper and returns null for a thread that was never started.
				handlerThread.start();
				return new Handler(handlerThread.getLooper());
		}
	}

	/**
	 * Tag 21 handles KMS AEAD keys, 23 KMS envelope keys, 26 AES-CTR-HMAC keys, and any other tag
	 * AES-EAX keys; a key of another class fails the cast with ClassCastException. Each branch
	 * builds the innermost proto first, nests it into its parent, and serializes the outermost
	 * message as the SerializedKey value together with the key's id requirement.
	 */
	@Override
	public SerializedKey serializeKey(BaseKey key) throws GeneralSecurityException {
		switch (this.tag) {
			case 21: {
				KmsAeadKeyData kmsKey = (KmsAeadKeyData) key;
				ParamsSerializerEntry serializer = KmsAeadSerialization.PARAMS_SERIALIZER;
				ProtoBuilder keyBuilder = KmsAeadKeyProto.newBuilder();
				ProtoBuilder formatBuilder = KmsAeadFormatProto.newBuilder();
				String keyUri = kmsKey.parameters.keyUri;
				// Throughout these methods every direct write to a builder's instance is preceded
				// by ensureMutable, even repeated writes to the same builder; keep that pairing
				// when adding fields.
				formatBuilder.ensureMutable();
				((KmsAeadFormatProto) formatBuilder.instance).setKeyUri(keyUri);
				KmsAeadFormatProto format = (KmsAeadFormatProto) formatBuilder.build();
				keyBuilder.ensureMutable();
				((KmsAeadKeyProto) keyBuilder.instance).setParams(format);
				// Remote key material: the serialized value carries only the key URI inside its
				// params, with no secret bytes.
				return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.build()).toByteString(), KeyMaterialKind.REMOTE,
						KmsAeadSerialization.toOutputPrefix(kmsKey.parameters.variant), kmsKey.idRequirement);
			}
			case 23: {
				KmsEnvelopeKeyData envelopeKey = (KmsEnvelopeKeyData) key;
				ParamsSerializerEntry serializer = KmsEnvelopeSerialization.PARAMS_SERIALIZER;
				ProtoBuilder keyBuilder = KmsEnvelopeKeyProto.newBuilder();
				KmsEnvelopeFormatProto format = KmsEnvelopeSerialization.toFormatProto(envelopeKey.parameters);
				keyBuilder.ensureMutable();
				((KmsEnvelopeKeyProto) keyBuilder.instance).setParams(format);
				ProtoBytes keyValue = ((KmsEnvelopeKeyProto) keyBuilder.build()).toByteString();
				KeyMaterialKind materialKind = KeyMaterialKind.REMOTE;
				EnvelopeVariant variant = envelopeKey.parameters.variant;
				PrefixKind outputPrefixType;
				// WITH_PREFIX and NO_PREFIX map to their namesake prefix kinds and anything else
				// throws; a null variant, for instance, gives "Unable to serialize variant: null".
				if (EnvelopeVariant.WITH_PREFIX != variant) {
					if (EnvelopeVariant.NO_PREFIX != variant) {
						throw new GeneralSecurityException("Unable to serialize variant: "
								.concat(String.valueOf(variant)));
					}
					outputPrefixType = PrefixKind.NO_PREFIX;
				} else {
					outputPrefixType = PrefixKind.WITH_PREFIX;
				}
				return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", keyValue, materialKind, outputPrefixType, envelopeKey.idRequirement);
			}
			case 26: {
				AesCtrHmacKeyData ctrHmacKey = (AesCtrHmacKeyData) key;
				ParamsSerializerEntry serializer = AesCtrHmacSerialization.PARAMS_SERIALIZER;
				ProtoBuilder keyBuilder = AesCtrHmacKeyProto.newBuilder();
				ProtoBuilder aesKeyBuilder = AesCtrKeyProto.newBuilder();
				ProtoBuilder aesParamsBuilder = AesCtrParamsProto.newBuilder();
				int ivSize = ctrHmacKey.parameters.ivSize;
				aesParamsBuilder.ensureMutable();
				((AesCtrParamsProto) aesParamsBuilder.instance).setIvSize(ivSize);
				AesCtrParamsProto aesParams = (AesCtrParamsProto) aesParamsBuilder.build();
				aesKeyBuilder.ensureMutable();
				((AesCtrKeyProto) aesKeyBuilder.instance).setParams(aesParams);
				// Takes the whole AES key array, from offset 0 for its full length, as the key
				// value; the HMAC key below follows the same steps.
				byte[] aesBytes = ctrHmacKey.aesKeyBytes.bytes.toByteArray();
				ProtoBytes aesValue = ByteStringBase.copyFrom(aesBytes, 0, aesBytes.length);
				aesKeyBuilder.ensureMutable();
				((AesCtrKeyProto) aesKeyBuilder.instance).setKeyValue(aesValue);
				AesCtrKeyProto aesKey = (AesCtrKeyProto) aesKeyBuilder.build();
				keyBuilder.ensureMutable();
				((AesCtrHmacKeyProto) keyBuilder.instance).setAesCtrKey(aesKey);
				ProtoBuilder hmacKeyBuilder = HmacKeyProto.newBuilder();
				AesCtrHmacParams parameters = ctrHmacKey.parameters;
				// The shared helper is also used by serializeParams, so key and params
				// serialization produce the same HMAC settings.
				HmacParamsProto hmacParams = AesCtrHmacSerialization.toHmacParams(parameters);
				hmacKeyBuilder.ensureMutable();
				((HmacKeyProto) hmacKeyBuilder.instance).setParams(hmacParams);
				byte[] hmacBytes = ctrHmacKey.hmacKeyBytes.bytes.toByteArray();
				ProtoBytes hmacValue = ByteStringBase.copyFrom(hmacBytes, 0, hmacBytes.length);
				hmacKeyBuilder.ensureMutable();
				((HmacKeyProto) hmacKeyBuilder.instance).setKeyValue(hmacValue);
				HmacKeyProto hmacKey = (HmacKeyProto) hmacKeyBuilder.build();
				keyBuilder.ensureMutable();
				((AesCtrHmacKeyProto) keyBuilder.instance).setHmacKey(hmacKey);
				// Both nested keys hold secret bytes, so the outer message carrying the AES-CTR
				// and HMAC keys together is tagged SYMMETRIC.
				return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ((AesCtrHmacKeyProto) keyBuilder.build()).toByteString(), KeyMaterialKind.SYMMETRIC,
						AesCtrHmacSerialization.toOutputPrefix(parameters.variant), ctrHmacKey.idRequirement);
			}
			default: {
				AesEaxKeyData eaxKey = (AesEaxKeyData) key;
				ParamsSerializerEntry serializer = AesEaxSerialization.PARAMS_SERIALIZER;
				ProtoBuilder keyBuilder = AesEaxKeyProto.newBuilder();
				AesEaxParams parameters = eaxKey.parameters;
				ProtoBuilder paramsBuilder = AesEaxParamsProto.newBuilder();
				int ivSize = parameters.ivSize;
				paramsBuilder.ensureMutable();
				((AesEaxParamsProto) paramsBuilder.instance).setIvSize(ivSize);
				AesEaxParamsProto eaxParams = (AesEaxParamsProto) paramsBuilder.build();
				keyBuilder.ensureMutable();
				((AesEaxKeyProto) keyBuilder.instance).setParams(eaxParams);
				byte[] keyMaterialBytes = eaxKey.keyBytes.bytes.toByteArray();
				ProtoBytes keyMaterial = ByteStringBase.copyFrom(keyMaterialBytes, 0, keyMaterialBytes.length);
				keyBuilder.ensureMutable();
				((AesEaxKeyProto) keyBuilder.instance).setKeyValue(keyMaterial);
				return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) keyBuilder.build()).toByteString(), KeyMaterialKind.SYMMETRIC,
						AesEaxSerialization.toOutputPrefix(eaxKey.parameters.variant), eaxKey.idRequirement);
			}
		}
	}

	/**
	 * Builds key formats with sizes and settings but no key bytes: tag 22 KMS AEAD, 24 KMS
	 * envelope, 27 AES-CTR-HMAC and any other tag AES-EAX. Each branch uses the same type URL as
	 * the matching serializeKey branch and returns it with the output prefix kind.
	 */
	@Override
	public SerializedParams serializeParams(BaseParams params) throws GeneralSecurityException {
		switch (this.tag) {
			case 22: {
				KmsAeadParams kmsParams = (KmsAeadParams) params;
				ParamsSerializerEntry serializer = KmsAeadSerialization.PARAMS_SERIALIZER;
				PrefixKind outputPrefixType = KmsAeadSerialization.toOutputPrefix(kmsParams.variant);
				ProtoBuilder formatBuilder = KmsAeadFormatProto.newBuilder();
				String keyUri = kmsParams.keyUri;
				formatBuilder.ensureMutable();
				((KmsAeadFormatProto) formatBuilder.instance).setKeyUri(keyUri);
				return SerializedParams.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", outputPrefixType, ((KmsAeadFormatProto) formatBuilder.build()).toByteString());
			}
			case 24: {
				KmsEnvelopeParams envelopeParams = (KmsEnvelopeParams) params;
				ParamsSerializerEntry serializer = KmsEnvelopeSerialization.PARAMS_SERIALIZER;
				EnvelopeVariant variant = envelopeParams.variant;
				PrefixKind outputPrefixType;
				// Same variant-to-prefix mapping and error message as the envelope key branch, so
				// both reject the same variants.
				if (EnvelopeVariant.WITH_PREFIX != variant) {
					if (EnvelopeVariant.NO_PREFIX != variant) {
						throw new GeneralSecurityException("Unable to serialize variant: "
								.concat(String.valueOf(variant)));
					}
					outputPrefixType = PrefixKind.NO_PREFIX;
				} else {
					outputPrefixType = PrefixKind.WITH_PREFIX;
				}
				return SerializedParams.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", outputPrefixType, KmsEnvelopeSerialization.toFormatProto(envelopeParams).toByteString());
			}
			case 27: {
				AesCtrHmacParams ctrHmacParams = (AesCtrHmacParams) params;
				ParamsSerializerEntry serializer = AesCtrHmacSerialization.PARAMS_SERIALIZER;
				PrefixKind outputPrefixType = AesCtrHmacSerialization.toOutputPrefix(ctrHmacParams.variant);
				ProtoBuilder formatBuilder = AesCtrHmacFormatProto.newBuilder();
				ProtoBuilder aesFormatBuilder = AesCtrKeyFormatProto.newBuilder();
				ProtoBuilder aesParamsBuilder = AesCtrParamsProto.newBuilder();
				// Assembly order: AES params with the IV size go into the AES key format with its
				// key size, then HMAC params and key size into the HMAC format, then both formats
				// into the outer format.
				int ivSize = ctrHmacParams.ivSize;
				aesParamsBuilder.ensureMutable();
				((AesCtrParamsProto) aesParamsBuilder.instance).setIvSize(ivSize);
				AesCtrParamsProto aesParams = (AesCtrParamsProto) aesParamsBuilder.build();
				aesFormatBuilder.ensureMutable();
				((AesCtrKeyFormatProto) aesFormatBuilder.instance).setParams(aesParams);
				int aesKeySize = ctrHmacParams.aesKeySize;
				aesFormatBuilder.ensureMutable();
				((AesCtrKeyFormatProto) aesFormatBuilder.instance).setKeySize(aesKeySize);
				AesCtrKeyFormatProto aesFormat = (AesCtrKeyFormatProto) aesFormatBuilder.build();
				formatBuilder.ensureMutable();
				((AesCtrHmacFormatProto) formatBuilder.instance).setAesCtrKeyFormat(aesFormat);
				ProtoBuilder hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
				HmacParamsProto hmacParams = AesCtrHmacSerialization.toHmacParams(ctrHmacParams);
				hmacFormatBuilder.ensureMutable();
				((HmacKeyFormatProto) hmacFormatBuilder.instance).setParams(hmacParams);
				int hmacKeySize = ctrHmacParams.hmacKeySize;
				hmacFormatBuilder.ensureMutable();
				((HmacKeyFormatProto) hmacFormatBuilder.instance).setKeySize(hmacKeySize);
				HmacKeyFormatProto hmacFormat = (HmacKeyFormatProto) hmacFormatBuilder.build();
				formatBuilder.ensureMutable();
				((AesCtrHmacFormatProto) formatBuilder.instance).setHmacKeyFormat(hmacFormat);
				return SerializedParams.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", outputPrefixType, ((AesCtrHmacFormatProto) formatBuilder.build()).toByteString());
			}
			default: {
				AesEaxParams eaxParams = (AesEaxParams) params;
				ParamsSerializerEntry serializer = AesEaxSerialization.PARAMS_SERIALIZER;
				PrefixKind outputPrefixType = AesEaxSerialization.toOutputPrefix(eaxParams.variant);
				ProtoBuilder formatBuilder = AesEaxFormatProto.newBuilder();
				ProtoBuilder paramsBuilder = AesEaxParamsProto.newBuilder();
				int ivSize = eaxParams.ivSize;
				paramsBuilder.ensureMutable();
				((AesEaxParamsProto) paramsBuilder.instance).setIvSize(ivSize);
				AesEaxParamsProto paramsProto = (AesEaxParamsProto) paramsBuilder.build();
				formatBuilder.ensureMutable();
				((AesEaxFormatProto) formatBuilder.instance).setParams(paramsProto);
				// Unlike the EAX key branch, which carries key bytes, the format records only the
				// key size next to the IV size.
				int keySize = eaxParams.keySize;
				formatBuilder.ensureMutable();
				((AesEaxFormatProto) formatBuilder.instance).setKeySize(keySize);
				return SerializedParams.create("type.googleapis.com/google.crypto.tink.AesEaxKey", outputPrefixType, ((AesEaxFormatProto) formatBuilder.build()).toByteString());
			}
		}
	}

	/**
	 * Tag 17 delegates to AesCtrHmacPrimitives, 18 wraps raw key bytes in a FallbackAead, 19
	 * builds a GCM primitive, and tags other than these and 20 build a SIV primitive; each casts
	 * the key to its branch's data class.
	 */
	@Override
	public Object createPrimitive(BaseKey key) {
		switch (this.tag) {
			case 17:
				return AesCtrHmacPrimitives.create((AesCtrHmacKeyData) key);
			case 18: {
				RawAeadKeyData rawKey = (RawAeadKeyData) key;
				// The output prefix object is passed as it is here, while the GCM and SIV branches
				// pass it as a byte array.
				return new FallbackAead(rawKey.keyBytes.bytes.toByteArray(), rawKey.outputPrefix);
			}
			case 19: {
				GcmKeyData gcmKey = (GcmKeyData) key;
				PrimitiveEntry entry = GcmSerialization.PRIMITIVE_ENTRY;
				try {
					if (false) {
						throw (GeneralSecurityException) null;
					}
					// Probe: a GeneralSecurityException here selects the fallback below; only when
					// the probe succeeds is getCipher called again to take its provider.
					GcmCipher.getCipher();
				} catch (GeneralSecurityException e) {
					// No cipher available: use the fallback implementation
					return new FallbackAead(2, gcmKey.keyBytes.bytes.toByteArray(), gcmKey.outputPrefix.toByteArray());
				}
				Cipher cipher = GcmCipher.getCipher();
				// The provider reported by getCipher is handed to GcmCipher with the key bytes and
				// the prefix bytes.
				return new GcmCipher(gcmKey.keyBytes.bytes.toByteArray(), gcmKey.outputPrefix.toByteArray(), cipher.getProvider());
			}
			case 20: {
				KmsEnvelopeKeyData envelopeKey = (KmsEnvelopeKeyData) key;
				LegacyPrimitiveEntry entry = KmsEnvelopeConstructors.ENTRY;
				DekParamsValidator.validate(envelopeKey.parameters.dekParams);
				throw null;
			}
			default: {
				SivKeyData sivKey = (SivKeyData) key;
				PrimitiveEntry entry = SivSerialization.PRIMITIVE_ENTRY;
				try {
					if (false) {
						throw (GeneralSecurityException) null;
					}
					// Probes with the same GcmCipher.getCipher check as the GCM branch, and on
					// failure falls back with selector 3 instead of 2.
					GcmCipher.getCipher();
				} catch (GeneralSecurityException e) {
					// No cipher available: use the fallback implementation
					return new FallbackAead(3, sivKey.keyBytes.bytes.toByteArray(), sivKey.outputPrefix.toByteArray());
				}
				Cipher cipher = GcmCipher.getCipher();
				return new SivCipher(sivKey.keyBytes.bytes.toByteArray(), sivKey.outputPrefix.toByteArray(), cipher.getProvider());
			}
		}
	}

	/**
	 * Produces {"request": {...}, "response": {...}, "flags": ...}. The request always has
	 * base_url and signals and gains ad_request_url and ad_request_post_body only while
	 * LOG_REQUEST_DETAILS is true; the response carries body, headers converted by headersToJson,
	 * response_code and latency.
	 */
	@Override
	public JSONObject toJson(Object exchange) throws JSONException {
		AdExchange adResponse = (AdExchange) exchange;
		JSONObject result = new JSONObject();

		JSONObject request = new JSONObject();
		JSONObject response = new JSONObject();

		// The stored flag value is cast to Boolean, so any other value type under this key fails
		// with ClassCastException.
		if (((Boolean) FlagStore.INSTANCE.values.get(ConfigFlags.LOG_REQUEST_DETAILS)).booleanValue() == true) {
			request.put("ad_request_url", adResponse.request.requestUrl);
			request.put("ad_request_post_body", adResponse.request.postBody);
		}

		// Request
		request.put("base_url", adResponse.request.baseUrl);
		request.put("signals", adResponse.signals);

		// Response
		response.put("body", adResponse.response.body);
		response.put("headers", ClientServices.INSTANCE.utils.headersToJson(adResponse.response.headers));
		response.put("response_code", adResponse.response.responseCode);
		response.put("latency", adResponse.response.latency);

		result.put("request", request);
		result.put("response", response);
		result.put("flags", adResponse.request.flags);

		return result;
	}

	/**
	 * The seed is never read. Tag 3 matches no case in any switch, so this instance takes the
	 * default branch everywhere: dispose in release, a new Handler in get, AES-EAX in both
	 * serializers and SIV in createPrimitive.
	 */
	public MultiRoleAdapter(AdapterSeed seed) {
		this.tag = 3;
	}
}
