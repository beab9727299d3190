/*
 * Base for GET requests whose query string is built by reflection from the request's
 * SerializedName-annotated fields. serializeUrlParameter turns each value into text, and
 * subclasses override it per parameter name.
 */
package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.lang.reflect.Field;

public abstract class BaseGetRequest<T extends GenericServerResponse> extends BaseWFORequest<T> {

	public BaseGetRequest(WFODataApi.TaskType type, Class<T> responseClass) {
		super(type, responseClass);
	}

	/**
	 * Joins name=value pairs with & and prefixes ? only if a pair exists, so no parameters give an
	 * empty string; for example, employeeId=5 and includeUsage=true give
	 * ?employeeId=5&includeUsage=true.
	 */
	private void specifyFields(StringBuilder paramsAppender, Field[] declaredFields) {
		for (Field f : declaredFields) {
			f.setAccessible(true);
			SerializedName serializedName = f.getAnnotation(SerializedName.class);
			if (serializedName != null) {

				String paramName = serializedName.value();
				Object value = null;
				try {
					value = f.get(this);
				} catch (IllegalAccessException e) {
					// If reading fails, the value stays null and is treated as unset.
					e.printStackTrace();
				}
				if (value != null) {
					if (paramsAppender.length() > 0) {
						paramsAppender.append("&");
					}
					paramsAppender.append(paramName);
					paramsAppender.append("=");
					paramsAppender.append(serializeUrlParameter(paramName, value));
				} else {
					// An unset Mandatory field throws IllegalArgumentException; other null fields
					// are simply left out.
					if (f.getAnnotation(Mandatory.class) != null) {
						throw new IllegalArgumentException(f.toString() + " is mandatory, but not initialized");
					}
				}
			}
		}
		if (paramsAppender.length() > 0) {
			paramsAppender.insert(0, "?");
		}
	}

	public String getUrlParameters() {
		StringBuilder params = new StringBuilder();
		Field[] declaredFields;
		// getDeclaredFields excludes inherited fields, so for schedule-events requests the direct
		// superclass's fields are read instead and the concrete class's own fields are ignored.
		if (!BaseGetScheduleEventsRequest.class.isAssignableFrom(getClass())) {
			declaredFields = getClass().getDeclaredFields();
		} else {
			declaredFields = getClass().getSuperclass().getDeclaredFields();
		}
		specifyFields(params, declaredFields);
		return params.toString();
	}

	public String getUrlWithParameters() {
		return getUrl() + getUrlParameters();
	}

	protected String serializeUrlParameter(String name, Object value) {
		String result;
		switch (name) {
			default:
				result = String.valueOf(value);
				break;
		}
		return result;
	}

}
