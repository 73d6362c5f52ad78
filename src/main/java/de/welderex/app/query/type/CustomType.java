/*
 * Maps each custom GraphQL scalar to the Java class that carries its values. Each constant gives
 * the schema's scalar name through typeName and the carrying class through javaType. All of them
 * use String except TIMESLOTINDEX, which uses Integer.
 */
package de.welderex.app.query.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Defines some class to be the Java type for a custom scalar type in GraphQL.
 */
public enum CustomType implements ScalarType {
  UUIDV4 {
    @Override
    public String typeName() {
      return "UUIDV4";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },
  UTCDATETIME {
    @Override
    public String typeName() {
      // The name must match the schema spelling exactly, so it is UTCDateTime here even though the
      // constant is UTCDATETIME.
      return "UTCDateTime";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },
  /**
   * TIMESLOTINDEX is the only scalar carried as Integer, so code reading it gets a number, not
   * text.
   */
  TIMESLOTINDEX {
    @Override
    public String typeName() {
      return "TimeslotIndex";
    }

    @Override
    public Class javaType() {
      return Integer.class;
    }
  },

  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  TIMEWITHOUTTIMEZONE {
    @Override
    public String typeName() {
      return "TimeWithoutTimezone";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  };

  /**
   * Declared abstract so every constant must supply its own body; a new constant without both
   * overrides fails to compile.
   */
  @Override
  public abstract Class javaType();

  @Override
  public abstract String typeName();
}
