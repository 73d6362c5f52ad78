/*
 * Builds the ConfigurePaypal GraphQL mutation request and turns its JSON response back into typed
 * objects for the Apollo client runtime. The constructor checks the three URLs and the optional
 * risk-session input, then packs them into Variables, whose map and marshaller write them under
 * the query's variable names. On a response, parse hands the source to Apollo's parser, which
 * drives Data.Mapper, then ConfigurePaypal.Mapper, then the PaypalFragment mapper, building the
 * result from the outside in. The marshallers walk the same tree the other way, and each result
 * class caches its string and hash after first use.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.PaypalFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link Operation} representing the GraphQL mutation
 * <p>
 * <pre>
 * mutation ConfigurePaypal($backurl: String!, $errorurl: String!, $successurl: String!, $riskSessionCorrelationIdentifier: String) {
 *   configurePaypal(backurl: $backurl, errorurl: $errorurl, successurl: $successurl, riskSessionCorrelationIdentifier: $riskSessionCorrelationIdentifier) {
 *     __typename
 *     ...PaypalFragment
 *   }
 * }
 * fragment PaypalFragment on PaymentMethod {
 *   __typename
 *   redirecturl
 * }
 * <pre>
 */
public final class ConfigurePaypalMutation implements Mutation<ConfigurePaypalMutation.Data, ConfigurePaypalMutation.Data, ConfigurePaypalMutation.Variables> {
	/**
	 * The GraphQL query string to execute
	 */
	public static final String query = ("mutation ConfigurePaypal($backurl: String!, $errorurl: String!, " +
			"$successurl: String!, $riskSessionCorrelationIdentifier: String) {\n" +
			"  configurePaypal(backurl: $backurl, errorurl: $errorurl, successurl: $successurl, riskSessionCorrelationIdentifier: $riskSessionCorrelationIdentifier) {\n" +
			"    __typename\n" +
			"    ...PaypalFragment\n" +
			"  }\n" +
			"}\n" +
			"fragment PaypalFragment on PaymentMethod {\n" +
			"  __typename\n" +
			"  redirecturl\n" +
			"}").replaceAll("\\s *", " ");

	/**
	 * The name of the operation
	 */
	public static final OperationName operationName = new OperationName() {
		@Override
		public String name() {
			return "ConfigurePaypal";
		}
	};

	/**
	 * Created once in the constructor and returned unchanged by variables(), so an instance always
	 * sends the same values.
	 */
	public final Variables variables;

	/**
	 * Represents the GraphQL formatted variables for this operation
	 */
	public static final class Variables extends Operation.Variables {
		@NotNull
		public final String backUrl;

		@NotNull
		public final String errorUrl;

		@NotNull
		public final String successUrl;

		/**
		 * Wraps the optional argument so that an absent value can be told apart from an explicit
		 * null. The wrapper itself must be non-null, because its defined flag is read below.
		 */
		public final Input<String> riskSessionCorrelationId;

		/**
		 * Insertion order keeps the keys as backurl, errorurl and successurl, then the optional
		 * key. Being transient keeps the map out of Java serialization.
		 */
		public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		public Variables(@NotNull String backUrl, @NotNull String errorUrl,
		          @NotNull String successUrl, Input<String> riskSessionCorrelationId) {
			this.backUrl = backUrl;
			this.errorUrl = errorUrl;
			this.successUrl = successUrl;
			this.riskSessionCorrelationId = riskSessionCorrelationId;
			// Keys use the lower-case variable names from the query text, not the Java field
			// names; a key that did not match would leave that server variable unset.
			this.valueMap.put("backurl", backUrl);
			this.valueMap.put("errorurl", errorUrl);
			this.valueMap.put("successurl", successUrl);
			// When the input is absent the key is left out entirely; a defined input that holds
			// null is stored with a null value.
			if (riskSessionCorrelationId.defined) {
				this.valueMap.put("riskSessionCorrelationIdentifier", riskSessionCorrelationId.value);
			}
		}

		@Override
		public Map<String, Object> valueMap() {
			// Returns a read-only view over the live map, so callers cannot add or remove
			// variables; writes through the view throw UnsupportedOperationException.
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Writes the same variables as valueMap, in the same order, and applies the
					// same rule to the optional one.
					writer.writeString("backurl", backUrl);
					writer.writeString("errorurl", errorUrl);
					writer.writeString("successurl", successUrl);
					if (riskSessionCorrelationId.defined) {
						writer.writeString("riskSessionCorrelationIdentifier", riskSessionCorrelationId.value);
					}
				}
			};
		}
	}

	/**
	 * All four arguments are rejected when null; to omit the risk-session identifier, pass an
	 * absent Input rather than null.
	 */
	public ConfigurePaypalMutation(@NotNull String backUrl, @NotNull String errorUrl,
	                               @NotNull String successUrl, @NotNull Input<String> riskSessionCorrelationId) {
		Utils.checkNotNull(backUrl, "backurl == null");
		Utils.checkNotNull(errorUrl, "errorurl == null");
		Utils.checkNotNull(successUrl, "successurl == null");
		Utils.checkNotNull(riskSessionCorrelationId, "riskSessionCorrelationIdentifier == null");
		variables = new Variables(backUrl, errorUrl, successUrl,
				riskSessionCorrelationId);
	}

	/**
	 * The unique server side identifier for this operation
	 */
	@Override
	public String operationId() {
		return "c774fd245cfeccbee9e214d642de8a98dfc3e1106d3a63f30c45f93b58e3de57";
	}

	@Override
	public String queryDocument() {
		// In the stored query, each whitespace character plus any spaces after it is replaced by
		// one space, so "{\n    __typename" is sent as "{ __typename".
		return query;
	}

	@Override
	public ConfigurePaypalMutation.Data wrapData(ConfigurePaypalMutation.Data data) {
		// The data type and the wrapped type are the same class here, so the data is returned as
		// it is.
		return data;
	}

	@Override
	public Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<ConfigurePaypalMutation.Data> responseFieldMapper() {
		// Returns a fresh mapper on each call; it reads the top-level configurePaypal object
		// described by Data.FIELDS.
		return new Data.Mapper();
	}

	@Override
	public OperationName name() {
		return operationName;
	}

	@Override
	public Response<ConfigurePaypalMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<ConfigurePaypalMutation.Data> parse(BufferedSource source) throws IOException {
		// Uses the default scalar adapters when the caller supplies none.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	public static final class Builder {
	}

	public static class ConfigurePaypal {
		/**
		 * Both entries read the same __typename key. The first reads it as a plain required
		 * string; the second is the condition, limited to the PaymentMethod type, that decides
		 * whether the PaypalFragment fields are read.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaymentMethod"))};

		@NotNull
		public final String typename;

		@NotNull
		public final ConfigurePaypalMutation.ConfigurePaypal.Fragments fragments;

		/**
		 * Filled lazily by toString. It is volatile so a value set by one thread is seen by
		 * others, and a race at worst builds the same string twice.
		 */
		public transient volatile String cachedString;

		public transient volatile int cachedHash;

		public transient volatile boolean hashComputed;

		public ConfigurePaypal(@NotNull String _typename,
		                       @NotNull ConfigurePaypalMutation.ConfigurePaypal.Fragments fragments) {
			Utils.checkNotNull(_typename, "__typename == null");
			this.typename = _typename;
			Utils.checkNotNull(fragments, "fragments == null");
			this.fragments = fragments;
		}

		public @NotNull ConfigurePaypalMutation.ConfigurePaypal.Fragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Writes __typename first, then lets the fragment write its own fields into
					// the same writer, so they sit beside __typename in one flat object.
					writer.writeString(ConfigurePaypalMutation.ConfigurePaypal.FIELDS[0],
							ConfigurePaypalMutation.ConfigurePaypal.this.typename);
					final PaypalFragment $paypalFragment = ConfigurePaypalMutation.ConfigurePaypal.this.fragments.paypalFragment;
					if ($paypalFragment != null) {
						$paypalFragment.marshaller().marshal(writer);
					}
				}
			};
		}

		@Override
		public String toString() {
			if (this.cachedString == null) {
				this.cachedString = new StringBuilder("ConfigurePaypal")
						.append("{")
						.append("__typename=").append(this.typename).append(", ")
						.append("fragments=").append(this.fragments)
						.append("}")
						.toString();
			}
			return this.cachedString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ConfigurePaypalMutation.ConfigurePaypal) {
				ConfigurePaypalMutation.ConfigurePaypal that = (ConfigurePaypalMutation.ConfigurePaypal) o;
				// Both fields are non-null by construction, so equals is called on them without
				// null checks.
				return this.typename.equals(that.typename)
						&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!this.hashComputed) {
				// Each field is folded in by multiplying by 1000003 and then XOR-ing. Here that
				// gives ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with int overflow
				// wrapping silently. The hashComputed flag, not cachedHash being zero, marks the
				// value as known, since zero can be a real hash.
				int h = 1;
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.cachedHash = h;
				this.hashComputed = true;
			}
			return this.cachedHash;
		}

		public static final class Mapper implements ResponseFieldMapper<ConfigurePaypalMutation.ConfigurePaypal> {
			/**
			 * Holds the PaypalFragment mapper that the conditional reader below reuses, so one
			 * mapper instance serves every call.
			 */
			public final ConfigurePaypalMutation.ConfigurePaypal.Fragments.Mapper fragmentsFieldMapper = new ConfigurePaypalMutation.ConfigurePaypal.Fragments.Mapper();

			@Override
			public ConfigurePaypalMutation.ConfigurePaypal map(ResponseReader reader) {
				final String typename = reader.readString(ConfigurePaypalMutation.ConfigurePaypal.FIELDS[0]);
				// The reader is keyed on FIELDS[1], the fragment condition, and whatever it
				// returns becomes fragments.
				final ConfigurePaypalMutation.ConfigurePaypal.Fragments fragments = reader.readConditional(ConfigurePaypalMutation.ConfigurePaypal.FIELDS[1], new ResponseReader.ConditionalTypeReader<ConfigurePaypalMutation.ConfigurePaypal.Fragments>() {
					@Override
					public ConfigurePaypalMutation.ConfigurePaypal.Fragments read(String conditionalType, ResponseReader reader) {
						PaypalFragment paypalFragment = fragmentsFieldMapper.paypalFragmentFieldMapper.map(reader);
						// A missing fragment fails the parse with a NullPointerException instead
						// of being wrapped.
						Utils.checkNotNull(paypalFragment, "paypalFragment == null");
						return new Fragments(paypalFragment);
					}
				});
				// The constructor rejects a null typename or null fragments, so a response lacking
				// either stops mapping here.
				return new ConfigurePaypalMutation.ConfigurePaypal(typename, fragments);
			}
		}

		public static class Fragments {
			@NotNull
			public final PaypalFragment paypalFragment;

			public transient volatile String cachedString;

			public transient volatile int cachedHash;

			public transient volatile boolean hashComputed;

			public Fragments(@NotNull PaypalFragment paypalFragment) {
				Utils.checkNotNull(paypalFragment, "paypalFragment == null");
				this.paypalFragment = paypalFragment;
			}

			public @NotNull PaypalFragment paypalFragment() {
				return this.paypalFragment;
			}

			@Override
			public String toString() {
				if (this.cachedString == null) {
					this.cachedString = new StringBuilder("Fragments")
							.append("{")
							.append("paypalFragment=").append(this.paypalFragment)
							.append("}")
							.toString();
				}
				return this.cachedString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof Fragments) {
					Fragments that = (Fragments) o;
					// Two Fragments are equal exactly when their PaypalFragment values are equal.
					return this.paypalFragment.equals(that.paypalFragment);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!this.hashComputed) {
					int h = 1;
					h *= 1000003;
					// With one field the hash is 1000003 ^ paypalFragment hash.
					h ^= this.paypalFragment.hashCode();
					this.cachedHash = h;
					this.hashComputed = true;
				}
				return this.cachedHash;
			}

			public static final class Mapper implements FragmentResponseFieldMapper<ConfigurePaypalMutation.ConfigurePaypal.Fragments> {
				public final PaypalFragment.Mapper paypalFragmentFieldMapper = new PaypalFragment.Mapper();

				@Override
				public ConfigurePaypalMutation.ConfigurePaypal.Fragments map(ResponseReader reader, String conditionalType) {
					// Unlike the conditional reader in ConfigurePaypal.Mapper, this makes no
					// explicit null check before the constructor; the constructor then rejects a
					// null fragment.
					PaypalFragment paypalFragment = paypalFragmentFieldMapper.map(reader);
					return new ConfigurePaypalMutation.ConfigurePaypal.Fragments(paypalFragment);
				}
			}
		}
	}

	public static class Data implements Operation.Data {
		public static final ResponseField[] FIELDS;

		// Each mutation argument is bound to the operation variable of the same name
		static {
			// Builds one response field with four arguments, each a map with kind Variable and the
			// variable name it refers to. The builder sizes, 4 and 2, match those entry counts.
			ResponseField[] fields = new ResponseField[1];
			UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(4);
			UnmodifiableMapBuilder<String, Object> backUrlArgument = new UnmodifiableMapBuilder<>(2);
			backUrlArgument.put("kind", "Variable");
			backUrlArgument.put("variableName", "backurl");
			arguments.put("backurl", backUrlArgument.build());
			UnmodifiableMapBuilder<String, Object> errorUrlArgument = new UnmodifiableMapBuilder<>(2);
			errorUrlArgument.put("kind", "Variable");
			errorUrlArgument.put("variableName", "errorurl");
			arguments.put("errorurl", errorUrlArgument.build());
			UnmodifiableMapBuilder<String, Object> successUrlArgument = new UnmodifiableMapBuilder<>(2);
			successUrlArgument.put("kind", "Variable");
			successUrlArgument.put("variableName", "successurl");
			arguments.put("successurl", successUrlArgument.build());
			UnmodifiableMapBuilder<String, Object> riskSessionCorrelationIdArgument = new UnmodifiableMapBuilder<>(2);
			riskSessionCorrelationIdArgument.put("kind", "Variable");
			riskSessionCorrelationIdArgument.put("variableName", "riskSessionCorrelationIdentifier");
			arguments.put("riskSessionCorrelationIdentifier", riskSessionCorrelationIdArgument.build());
			// The true flag marks configurePaypal as optional, matching the nullable Data field
			// and its constructor.
			fields[0] = ResponseField.forObject("configurePaypal", "configurePaypal", arguments.build(), true,
					Collections.emptyList());
			FIELDS = fields;
		}

		@Nullable
		public final ConfigurePaypalMutation.ConfigurePaypal configurePaypal;

		public transient volatile String cachedString;

		public transient volatile int cachedHash;

		public transient volatile boolean hashComputed;

		/**
		 * Null is accepted and stands for a response whose configurePaypal is null.
		 */
		public Data(@Nullable ConfigurePaypalMutation.ConfigurePaypal configurePaypal) {
			this.configurePaypal = configurePaypal;
		}

		public @Nullable ConfigurePaypalMutation.ConfigurePaypal configurePaypal() {
			return this.configurePaypal;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Passes null instead of a marshaller when there is no object, so the field is
					// written as null.
					writer.writeObject(ConfigurePaypalMutation.Data.FIELDS[0], configurePaypal != null ? configurePaypal.marshaller() : null);
				}
			};
		}

		@Override
		public String toString() {
			if (this.cachedString == null) {
				this.cachedString = new StringBuilder("Data")
						.append("{")
						.append("configurePaypal=").append(this.configurePaypal)
						.append("}")
						.toString();
			}
			return this.cachedString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ConfigurePaypalMutation.Data) {
				ConfigurePaypalMutation.Data that = (ConfigurePaypalMutation.Data) o;
				// Two Data values whose configurePaypal is null are equal; otherwise equality
				// falls to ConfigurePaypal.equals.
				return this.configurePaypal == null ?
						that.configurePaypal == null : this.configurePaypal.equals(that.configurePaypal);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!this.hashComputed) {
				int h = 1;
				h *= 1000003;
				// A null field contributes 0, so a Data with no configurePaypal hashes to 1 *
				// 1000003 ^ 0 = 1000003.
				h ^= (this.configurePaypal == null) ? 0 : this.configurePaypal.hashCode();
				this.cachedHash = h;
				this.hashComputed = true;
			}
			return this.cachedHash;
		}

		public static final class Mapper implements ResponseFieldMapper<ConfigurePaypalMutation.Data> {
			public final ConfigurePaypalMutation.ConfigurePaypal.Mapper configurePaypalFieldMapper = new ConfigurePaypalMutation.ConfigurePaypal.Mapper();

			@Override
			public ConfigurePaypalMutation.Data map(ResponseReader reader) {
				// The object reader hands the nested reader to the ConfigurePaypal mapper, which
				// reads __typename and the fragment from that nested object.
				final ConfigurePaypalMutation.ConfigurePaypal configurePaypal = reader.readObject(ConfigurePaypalMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<ConfigurePaypalMutation.ConfigurePaypal>() {
					@Override
					public ConfigurePaypalMutation.ConfigurePaypal read(ResponseReader reader) {
						return configurePaypalFieldMapper.map(reader);
					}
				});
				// The mapped object, or null, is wrapped as it is, since the Data constructor
				// accepts both.
				return new ConfigurePaypalMutation.Data(configurePaypal);
			}
		}
	}
}
