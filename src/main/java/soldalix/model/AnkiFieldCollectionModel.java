/*
 * Holds one collection as serializable data: an id, a name, a child count and a list of Field
 * records. Each Field carries its own id, name, child count, field name, description and type.
 * Values go in through setters and come out through getters, and nothing is validated or derived.
 */
package soldalix.model;

import java.io.Serializable;
import java.util.List;

import soldalix.utils.NoProguard;

public class AnkiFieldCollectionModel implements Serializable, NoProguard {

	/**
	 * Static nested type, so a Field can be created and serialized on its own without an enclosing
	 * instance.
	 */
	public static class Field implements Serializable, NoProguard {

		private String desc;

		private String fieldName;

		private int modelChildCount;

		private String modelId;

		private String modelName;

		private String type;

		public String getDesc() {
			return desc;
		}

		public String getFieldName() {
			return fieldName;
		}

		public int getModelChildCount() {
			return modelChildCount;
		}

		public String getModelId() {
			return modelId;
		}

		public String getModelName() {
			return modelName;
		}

		public String getType() {
			return type;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}

		public void setModelChildCount(int modelChildCount) {
			this.modelChildCount = modelChildCount;
		}

		public void setModelId(String modelId) {
			this.modelId = modelId;
		}

		public void setModelName(String modelName) {
			this.modelName = modelName;
		}

		public void setType(String type) {
			this.type = type;
		}

	}

	/**
	 * Defaults to 0, while the reference-typed fields stay null until their setters run.
	 */
	private int childCount = 0;

	/**
	 * Stored and returned by reference, so changes made to the returned list show up in this
	 * object.
	 */
	private List<Field> fields;

	private String modelId;

	private String modelName;

	public int getChildCount() {
		return childCount;
	}

	public List<Field> getFields() {
		return fields;
	}

	public String getModelId() {
		return modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

}
