;; Plain stand-in for schema.core (Prismatic Schema): Str, optional-key and validate of map schemas.
(ns schema.core)

(def Str String)

(defrecord OptionalKey [k])

(defn optional-key [k] (->OptionalKey k))

(defn validate [schema value]
  (doseq [[k s] schema
          :let [optional (instance? OptionalKey k) k (if optional (:k k) k) v (get value k ::missing)]]
    (cond (= ::missing v) (when-not optional (throw (ex-info (str "Value does not match schema: missing required key " k) {:value value})))
          (map? s) (validate s v)
          (not (instance? s v)) (throw (ex-info (str "Value does not match schema: " k " is not a " (.getSimpleName ^Class s)) {:value value}))))
  value)
