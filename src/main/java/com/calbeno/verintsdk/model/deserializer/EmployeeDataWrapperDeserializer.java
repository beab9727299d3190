/*
 * Accepts an employee given either as a single JSON object or as an array, and wraps it in a new
 * EmployeeDataWrapper. From an array only the first element is kept. A null input, a primitive
 * value or an empty array yields a wrapper with no data set, so the result itself is never null.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.subordinate.Employee;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeDataWrapper;

import java.lang.reflect.Type;

/**
 * Json deserializer for {@link EmployeeDataWrapper} - parses incoming JSON and creates
 * {@link EmployeeDataWrapper} concrete instance based on input.
 */

public class EmployeeDataWrapperDeserializer implements JsonDeserializer<EmployeeDataWrapper> {

    @Override
    public EmployeeDataWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        EmployeeDataWrapper employeeDataWrapper = new EmployeeDataWrapper();
        if (json != null) {
            Employee employee = null;
            if (json.isJsonObject()) {
                employee = context.deserialize(json, Employee.class);
            } else if (json.isJsonArray()) {
                // Example: [{...},{...}] wraps the first employee, while [] leaves the wrapper
                // empty.
                Employee[] employees = context.deserialize(json, Employee[].class);
                if (employees.length > 0) {
                    employee = employees[0];
                }
            }

            if (employee != null) {
                employeeDataWrapper.setData(employee);
            }
        }
        return employeeDataWrapper;
    }
}
